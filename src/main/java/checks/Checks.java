/*
 * Guard helpers that throw with the caller's message, for a null value or for a call off the main
 * thread.
 */
package checks;

import android.os.Looper;

public final class Checks {
    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void mainThread(String message) {
        // Compares loopers, so a background thread with no looper, where myLooper is null, also
        // fails.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
