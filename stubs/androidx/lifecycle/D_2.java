// Stand-in for androidx.lifecycle's process lifecycle owner: started and resumed counts, sent flags, registry.
package androidx.lifecycle;

public final class D_2 {
    public int n;
    public int o;
    public boolean p;
    public boolean q;
    public final t_2 s = new t_2();
}
