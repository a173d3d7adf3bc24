/*
 * Callbacks for an ad load: either the loaded ad object or an AdError.
 */
package appopen;

public abstract class LoadCallbackBase {
    public abstract void onLoadFailed(AdError error);

    public abstract void onLoaded(Object loadedAd);
}
