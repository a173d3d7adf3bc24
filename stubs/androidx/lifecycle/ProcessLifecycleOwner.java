// Stand-in for androidx.lifecycle's ProcessLifecycleOwner.
package androidx.lifecycle;

/**
 * Fields only; no lifecycle event dispatch.
 */
public final class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
