/*
 * Checks multi-process WebView mode. It returns true only when the base check passes, the
 * MULTI_PROCESS lookup succeeds and the provider statics report the mode enabled.
 */
package webview.compat;

import ads.binder.FeatureLookup;

public final class MultiProcessFeatureChecker extends WebFeature {
   public MultiProcessFeatureChecker(int id, String publicName, String internalName) {
      super(id, publicName, internalName);
   }

   @Override
   public final boolean isSupported() {
      if (super.isSupported() && FeatureLookup.hasFeature("MULTI_PROCESS")) {
         // Once the first two checks pass, an unsupported WebFeatures.multiProcess raises
         // UnsupportedOperationException instead of returning false.
         if (!WebFeatures.multiProcess.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
         } else {
            return WebViewProviderLoader.factory.getStatics().isMultiProcessEnabled();
         }
      } else {
         return false;
      }
   }
}
