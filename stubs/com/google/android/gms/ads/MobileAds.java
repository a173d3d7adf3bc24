// Stand-in for the Google Mobile Ads SDK's entry point; no ad server is reached here.
package com.google.android.gms.ads;

import adsconfig.AdsInitListener;

import android.content.Context;

public final class MobileAds {
    /**
     * Initialises nothing and reports completion.
     */
    public static void initialize(Context context, AdsInitListener listener) {
        // Calls back at once on the calling thread, unlike the SDK, which reports completion once
        // initialisation finishes.
        listener.onInitialized();
    }
}
