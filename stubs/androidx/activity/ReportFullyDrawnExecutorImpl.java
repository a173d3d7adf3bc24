// Stand-in for androidx.activity's executor of the runnable that reports the activity fully drawn.
package androidx.activity;

public final class ReportFullyDrawnExecutorImpl {
    public Runnable currentRunnable;
}
