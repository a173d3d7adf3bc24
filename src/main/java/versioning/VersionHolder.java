/*
 * Singleton whose getSdkVersion() returns BuildInfo.sdkVersion() on each call.
 */
package versioning;

import core.BuildInfo;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();

    public final int getSdkVersion() {
        return BuildInfo.sdkVersion();
    }
}
