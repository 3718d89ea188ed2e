package com.facebook.ads;

/** Stand-in for Facebook Audience Network's interstitial listener. */
public interface InterstitialAdExtendedListener {
    void onInterstitialActivityDestroyed();

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);
}
