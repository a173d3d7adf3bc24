// Stand-in for androidx.lifecycle's ViewModel.
package androidx.lifecycle;

/**
 * Here onCleared is public and abstract, unlike androidx, where it is protected and empty.
 */
public abstract class ViewModel {
    /**
     * Called when the model is cleared.
     */
    public abstract void onCleared();
}
