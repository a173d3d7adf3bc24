/*
 * Abstract callback that receives either an error message or a loaded ConsentHolder.
 */
package callback;

import consent.ConsentHolder;

public abstract class LoaderCallback {
    public abstract void onError(String message);

    public abstract void onLoaded(ConsentHolder consentHolder);
}
