/*
 * Abstraction over a WebView provider: creates a provider for each WebView, lists supported
 * feature names and exposes its statics.
 */
package webview.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
   WebViewProviderBoundaryInterface createWebView(WebView webView);

   String[] getSupportedFeatures();

   StaticsBoundaryInterface getStatics();
}
