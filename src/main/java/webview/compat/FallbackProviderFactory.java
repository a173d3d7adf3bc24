/*
 * Answers feature queries with an empty list, so every feature check fails. The two calls that
 * need real glue throw UnsupportedOperationException.
 */
package webview.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Stands in where the WebView has no support library glue: it supports no feature.
 */
public final class FallbackProviderFactory implements WebViewProviderFactory {
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("The WebView has no support library glue.");
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Returns a fresh empty array on each call, so a caller that writes into it changes
        // nothing shared.
        return new String[0];
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("The WebView has no support library glue.");
    }
}
