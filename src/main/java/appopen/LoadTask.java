/*
 * A Runnable that stores the load parameters and, when run, builds an A6 from them and calls its
 * a() on the running thread.
 */
package appopen;

import android.content.Context;

import banner.AdRequest;

import com.google.android.gms.internal.ads.A6;

/**
 * The background path of an app open ad load: the same load as the direct path.
 */
public final class LoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final LoadCallbackBase callback;

    public LoadTask(Context context, String adUnitId, AdRequest request, LoadCallbackBase callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Passes the request's internalRequest rather than the AdRequest itself, along with the
        // value 3 and the stored callback, so a null request throws NullPointerException here.
        new A6(this.context, this.adUnitId, this.request.internalRequest, 3, this.callback).a();
    }
}
