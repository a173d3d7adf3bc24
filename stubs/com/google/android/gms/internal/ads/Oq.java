// Stand-in for the task that unregisters a recreated activity's lifecycle callbacks.
package com.google.android.gms.internal.ads;

import android.app.Application;

/**
 * When run, unregisters the stored callbacks from the stored application.
 */
public final class Oq implements Runnable {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public Oq(Application application, int kind, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
