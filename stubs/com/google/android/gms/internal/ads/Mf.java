// Stand-in for the ads SDK's Context supplier.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Mf implements bG {
    public final Context context;

    public Mf(Context context) {
        this.context = context;
    }

    @Override
    public final Object e() {
        return this.context;
    }
}
