// Stand-in for the ads SDK's loaded app open ad: shown at once, closed by the user on the next main loop turn.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import appopen.AppOpenShowCallbackBase;

public final class q6 {
    public final Holder b = new Holder();

    public final void b(Activity activity) {
        AppOpenShowCallbackBase callback = this.b.n;
        if (activity == null) {
            callback.onFailedToShow(new up("The ad can only be shown in an activity."));
            return;
        }
        callback.onShown();
        new Handler(Looper.getMainLooper()).post(callback::onDismissed);
    }

    public static final class Holder {
        public AppOpenShowCallbackBase n;
    }
}
