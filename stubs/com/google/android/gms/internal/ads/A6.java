// Stand-in for the ads SDK's app open ad loader, in place of the ad server: a non-empty unit id loads an ad.
package com.google.android.gms.internal.ads;

import appopen.LoadCallbackBase;

import android.content.Context;
import android.text.TextUtils;

import appopen.AdError;

public final class A6 {
    public final String adUnitId;
    public final LoadCallbackBase callback;

    public A6(Context context, String adUnitId, Object request, int format, LoadCallbackBase callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public final void a() {
        if (TextUtils.isEmpty(this.adUnitId)) {
            this.callback.onLoadFailed(new AdError("Invalid ad unit ID."));
        } else {
            this.callback.onLoaded(new q6());
        }
    }
}
