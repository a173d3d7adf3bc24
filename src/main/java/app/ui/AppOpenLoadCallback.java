/*
 * Receives the outcome of an app-open ad load. A failure is only logged, while a success casts the
 * result to q6 and stores it on the manager for later showing.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.q6;

import appopen.LoadCallbackBase;
import appopen.AdError;

public final class AppOpenLoadCallback extends LoadCallbackBase {
   public final AppOpenAdManager manager;

   public AppOpenLoadCallback(AppOpenAdManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onLoadFailed(AdError error) {
      Log.e("AppOpenAdManager", "Failed to load App Open Ad: " + error.message);
   }

   @Override
   public final void onLoaded(Object loadedAd) {
      q6 appOpenAd = (q6) loadedAd;
      this.manager.appOpenAd = appOpenAd;
      Log.d("AppOpenAdManager", "App Open Ad loaded successfully.");
   }
}
