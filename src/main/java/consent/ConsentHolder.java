/*
 * Keeps one owner object and implements WebViewProviderFactory by casting that owner to
 * WebViewProviderFactoryBoundaryInterface on every call. createWebView and getStatics wrap the
 * owner's returned handlers in dynamic proxies of the boundary interfaces, and
 * getSupportedFeatures forwards the owner's array unchanged.
 */
package consent;

import android.webkit.WebView;

import emojiload.EmojiFileLoader;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import webview.compat.WebViewProviderFactory;

/**
 * Holds an owner; kind 0 holds MainActivity for the consent check, and where the owner is the WebView's
 * boundary factory it is the provider factory over it.
 */
public final class ConsentHolder implements WebViewProviderFactory {
    public final Object owner;

    public ConsentHolder(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The owner returns an InvocationHandler, which becomes the handler behind a new proxy
        // implementing WebViewProviderBoundaryInterface; an owner of any other type, such as
        // MainActivity, throws ClassCastException here.
        return (WebViewProviderBoundaryInterface) EmojiFileLoader.createProxy(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.owner).createWebView(webView));
    }

    @Override
    public final String[] getSupportedFeatures() {
        // No proxy here: the same array the owner returns is handed back.
        return ((WebViewProviderFactoryBoundaryInterface) this.owner).getSupportedFeatures();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // A new proxy is made on every call, so two calls never return the same object.
        return (StaticsBoundaryInterface) EmojiFileLoader.createProxy(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.owner).getStatics());
    }
}
