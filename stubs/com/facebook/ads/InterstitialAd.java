package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's interstitial: no ad network here, every load answers NO_FILL. */
public class InterstitialAd implements Ad {
    private InterstitialAdExtendedListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdExtendedListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
