/*
 * Tracks consent readiness in a flag guarded by lock, and keeps a Store over the app's private
 * consent preferences file.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Consent state. No consent server here: requestUpdate asks nothing more and marks the state ready.
 */
public final class ConsentManager {
    public final Object lock = new Object();
    public boolean ready;
    public final Store store;

    public ConsentManager(Context context) {
        // MODE_PRIVATE makes the preferences file readable by this app only.
        this.store = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public final void requestUpdate() {
        // Written under lock, so readers that take the same lock see ready set.
        synchronized (this.lock) {
            this.ready = true;
        }
    }

    /**
     * Holds consent_status.
     */
    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
