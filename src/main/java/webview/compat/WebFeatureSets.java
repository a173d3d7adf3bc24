/*
 * Caches the provider's supported feature names once, when this class is initialized.
 */
package webview.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebFeatureSets {
   public static final HashSet supportedFeatures = new HashSet<>(Arrays.asList(WebViewProviderLoader.factory.getSupportedFeatures()));
}
