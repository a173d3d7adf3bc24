// Stand-in for androidx.lifecycle's LifecycleRegistry.
package androidx.lifecycle;

public final class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public final void handleLifecycleEvent(Lifecycle.Event event) {
        // Only stores the target state here, unlike androidx, which also notifies observers of the
        // change.
        this.state = event.getTargetState();
    }
}
