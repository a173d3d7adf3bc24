/*
 * Checks the WebView feature lookup in two setups. Without the support library glue, the loaded
 * factory is the fallback. Given a boundary factory built as a proxy, ConsentHolder wraps it.
 */
package webview.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.binder.FeatureLookup;

import consent.ConsentHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewFeaturesTest {
    @Test
    public void withoutSupportLibraryGlueTheFallbackSupportsNoFeature() {
        // Under Robolectric the loader holds the fallback factory, which reports no features.
        assertTrue(WebViewProviderLoader.factory instanceof FallbackProviderFactory);
        assertTrue(WebFeatureSets.supportedFeatures.isEmpty());
        assertFalse(FeatureLookup.hasFeature("MULTI_PROCESS"));
        assertFalse(FeatureLookup.hasFeature("MULTI_PROFILE"));
        assertThrows(UnsupportedOperationException.class, () -> WebViewProviderLoader.factory.getStatics());
        assertThrows(UnsupportedOperationException.class, () -> WebViewProviderLoader.factory.createWebView(null));
    }

    @Test
    public void consentHolderIsTheFactoryOverABoundaryFactory() {
        boolean[] asked = new boolean[1];
        // The assignment's value is the handler's answer, so isMultiProcessEnabled returns true
        // and records that it was asked.
        InvocationHandler statics = (proxy, method, args) -> asked[0] = method.getName().equals("isMultiProcessEnabled");
        // Returns the feature array for getSupportedFeatures and the statics handler for any other
        // method.
        Object boundary = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{WebViewProviderFactoryBoundaryInterface.class},
                (proxy, method, args) -> method.getName().equals("getSupportedFeatures") ? new String[]{"MULTI_PROCESS"} : statics);
        ConsentHolder holder = new ConsentHolder(boundary, 16);
        assertArrayEquals(new String[]{"MULTI_PROCESS"}, holder.getSupportedFeatures());
        assertTrue(holder.getStatics().isMultiProcessEnabled());
        assertTrue(asked[0]);
    }
}
