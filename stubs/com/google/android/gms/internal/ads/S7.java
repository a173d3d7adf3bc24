// Stand-in for the ads SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class S7 {
    public static final q8 za = new q8(Boolean.TRUE);

    public static void a(Context context) {
        // No remote flags here: each flag keeps its value.
    }
}
