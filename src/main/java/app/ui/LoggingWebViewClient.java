/*
 * Logs each requested URL and loads it into the same WebView, returning true to claim the
 * navigation.
 */
package app.ui;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoggingWebViewClient extends WebViewClient {
   @Override
   public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
      Log.i("WebView", "Attempting to load URL: " + url);
      webView.loadUrl(url);
      return true;
   }
}
