/*
 * Casts whatever object was stored to a platform Loader and resets it.
 */
package loader;

import android.content.Loader;

public final class LoaderSupport {
    /**
     * Resets the stored loader.
     */
    public static void destroyLoader(Object stored) {
        ((Loader) stored).reset();
    }
}
