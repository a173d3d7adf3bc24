/*
 * Wraps the builder object as internalRequest, the value that loaders are given.
 */
package banner;

import adlistener.AdListenerHolder;

public final class AdRequest {
    /**
     * What loaders are handed.
     */
    public final Object internalRequest;

    public AdRequest(AdListenerHolder builder) {
        this.internalRequest = builder;
    }
}
