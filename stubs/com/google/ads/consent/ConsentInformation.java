package com.google.ads.consent;

import android.content.Context;

/** Stand-in for the Google consent SDK: status unknown, location in the EEA or unknown. */
public class ConsentInformation {
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
