/*
 * Answers whether a WebView feature is supported by scanning WebFeatures.all for an entry with the
 * same public name.
 */
package ads.binder;

import webview.compat.WebFeature;
import webview.compat.WebFeatures;

public final class FeatureLookup {
    /**
     * True when a WebView feature of that public name is supported.
     */
    public static boolean hasFeature(String name) {
        for (WebFeature feature : WebFeatures.all) {
            // A name match that is unsupported does not end the scan, so a later entry with the
            // same name can still answer true.
            if (feature.publicName.equals(name) && feature.isSupported()) {
                return true;
            }
        }
        return false;
    }
}
