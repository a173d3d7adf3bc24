// Stand-in for androidx.activity's holder of a pending runnable.
package androidx.activity;

public final class h_2 {
    public Runnable o;
}
