/*
 * Wraps the app context with a deleted flag that ensureActive checks before work starts.
 */
package appcore;

import android.content.Context;

public final class AppInfo {
    public final Context context;
    public boolean deleted;

    public AppInfo(Context context) {
        this.context = context;
    }

    /**
     * TaskByKind case 0 calls this before reading the store, so a deleted app touches nothing.
     */
    public final void ensureActive() {
        if (this.deleted) {
            throw new IllegalStateException("The app has been deleted.");
        }
    }
}
