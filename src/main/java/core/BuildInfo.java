/*
 * Returns the device's API level from Build.VERSION.SDK_INT.
 */
package core;

import android.os.Build;

public final class BuildInfo {
    public static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
