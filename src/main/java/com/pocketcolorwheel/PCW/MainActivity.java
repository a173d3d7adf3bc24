/*
 * Builds the main screen in onCreate: the page loads from app assets, Reload recreates through
 * RecreateClickListener, and the consent flow starts. requestUpdate marks consent ready, then a
 * ConsentChecker checks it using a ConsentHolder of kind 0 over this activity.
 * continueAfterConsent hands ad setup to MainActivityTask kind 1. Back walks the WebView history
 * first, then needs a double press to exit, with busy as the flag shared between onBackPressed and
 * the delayed reset.
 */
package com.pocketcolorwheel.PCW;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import app.ui.ConsentChecker;
import app.ui.LoggingWebViewClient;
import app.ui.MainActivityTask;
import app.ui.RecreateClickListener;

import banner.AdBannerView;

import consent.ConsentHolder;

import consent.ConsentManager;

/**
 * The main screen: the page in a WebView, a Reload button and the banner below.
 */
public class MainActivity extends Activity {
   public ConsentManager consentManager;
   /**
    * True during the two seconds after a first back press made with no WebView history left.
    */
   public boolean busy;
   public AdBannerView adView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      WebView webView = this.findViewById(R.id.webview);
      webView.setWebViewClient(new LoggingWebViewClient());
      webView.loadUrl("file:///android_asset/index.html");
      this.findViewById(R.id.reload).setOnClickListener(new RecreateClickListener(this));
      this.consentManager = new ConsentManager(this);
      // requestUpdate completes synchronously, so the manager is already ready when the checker is
      // created on the next line.
      this.consentManager.requestUpdate();
      new ConsentChecker(new ConsentHolder(this, 0)).checkConsent();
   }

   public final void continueAfterConsent() {
      // Ads initialise off the UI thread.
      new Thread(new MainActivityTask(this, 1)).start();
   }

   @Override
   public void onBackPressed() {
      WebView webView = this.findViewById(R.id.webview);
      // WebView history is used up before any exit logic runs, so busy stays untouched while pages
      // remain.
      if (webView.canGoBack()) {
         webView.goBack();
      } else if (this.busy) {
         // A second press while busy falls to the default back handling, which finishes the
         // activity.
         super.onBackPressed();
      } else {
         // A second press within two seconds leaves; MainActivityTask 0 clears the flag.
         this.busy = true;
         Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
         // Posted to the main looper, so the reset runs on the UI thread, the same thread that
         // reads busy in onBackPressed.
         new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(this, 0), 2000L);
      }
   }
}
