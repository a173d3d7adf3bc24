/*
 * Pairs a Context with AdSettings in two final fields set once by the constructor.
 */
package core;

import adsconfig.AdSettings;

import android.content.Context;

public final class CoreSession {
    public final Context context;
    public final AdSettings settings;

    public CoreSession(Context context, AdSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
