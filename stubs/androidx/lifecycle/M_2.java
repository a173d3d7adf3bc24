// Stand-in for androidx.lifecycle's ViewModel.
package androidx.lifecycle;

public abstract class M_2 {
    /**
     * Called when the model is cleared.
     */
    public abstract void a();
}
