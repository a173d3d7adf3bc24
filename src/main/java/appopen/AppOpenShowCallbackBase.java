/*
 * Callbacks for an app open ad's show lifecycle: shown, failed to show, dismissed.
 */
package appopen;

import com.google.android.gms.internal.ads.up;

public abstract class AppOpenShowCallbackBase {
    public abstract void onDismissed();

    public abstract void onFailedToShow(up error);

    public abstract void onShown();
}
