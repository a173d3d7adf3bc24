// Stand-in for an ads SDK flag; no remote flags here, each keeps the value it is given.
package com.google.android.gms.internal.ads;

public final class q8 {
    public static final q8 d = new q8(Boolean.TRUE);
    public Object value;

    public q8(Object value) {
        this.value = value;
    }

    public final Object s() {
        return this.value;
    }
}
