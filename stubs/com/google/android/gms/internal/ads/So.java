// Stand-in for the task that hands a recreated activity's token to its lifecycle callbacks.
package com.google.android.gms.internal.ads;

import recreate.RecreateCallbacks;

public final class So implements Runnable {
    public final RecreateCallbacks callbacks;
    public final Object token;

    public So(RecreateCallbacks callbacks, int kind, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public final void run() {
        this.callbacks.token = this.token;
    }
}
