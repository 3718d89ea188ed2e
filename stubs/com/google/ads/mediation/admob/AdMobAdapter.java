package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads' AdMob adapter. */
public class AdMobAdapter {
}
