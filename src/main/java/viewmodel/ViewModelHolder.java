/*
 * ViewModel that, when cleared, passes each stored value to LoaderSupport.destroyLoader, then
 * nulls those slots and resets the size so the store reads as empty.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import collection.ObjectStore;

import loader.LoaderSupport;

/**
 * Owns the ObjectStore entries that onCleared() empties when this holder is cleared.
 */
public final class ViewModelHolder extends ViewModel {
    public final ObjectStore entries = new ObjectStore();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        ObjectStore objectStore = this.entries;
        // The size is read once, so only the first size slots are destroyed and nulled.
        int i = objectStore.size;
        for (int j = 0; j < i; j++) {
            LoaderSupport.destroyLoader(objectStore.values[j]);
        }
        Object[] stored = objectStore.values;
        for (int j = 0; j < i; j++) {
            stored[j] = null;
        }
        objectStore.size = 0;
    }
}
