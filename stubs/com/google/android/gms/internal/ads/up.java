// Stand-in for the ads SDK's show error.
package com.google.android.gms.internal.ads;

public final class up {
    public final String c;

    public up(String c) {
        this.c = c;
    }
}
