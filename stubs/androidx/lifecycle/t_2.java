// Stand-in for androidx.lifecycle's LifecycleRegistry.
package androidx.lifecycle;

public final class t_2 {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public final void d(Lifecycle.Event event) {
        this.state = event.getTargetState();
    }
}
