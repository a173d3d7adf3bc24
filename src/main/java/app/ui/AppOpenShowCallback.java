/*
 * Reacts to the show lifecycle of an app-open ad started from the splash screen. Both dismissal
 * and a failure to show move from the splash activity held in splashHolder.owner to MainActivity
 * and finish the splash. Only dismissal also clears the stored ad, resets isShowing and loads a
 * replacement.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.internal.ads.up;
import com.pocketcolorwheel.PCW.MainActivity;
import com.pocketcolorwheel.PCW.splash;

import adcallback.AdCallback;
import appopen.AppOpenShowCallbackBase;

public final class AppOpenShowCallback extends AppOpenShowCallbackBase {
   public final AppOpenAdManager manager;
   public final AdCallback splashHolder;

   public AppOpenShowCallback(AppOpenAdManager manager, AdCallback splashHolder) {
      this.manager = manager;
      this.splashHolder = splashHolder;
   }

   @Override
   public final void onDismissed() {
      AppOpenAdManager manager = this.manager;
      manager.appOpenAd = null;
      AppOpenAdManager.isShowing = false;

      AdCallback holder = this.splashHolder;
      splash splashActiv = (splash)holder.owner;
      Intent intent = new Intent(splashActiv, MainActivity.class);
      splashActiv.startActivity(intent);
      splashActiv.finish();

      // Uses the currentActivity recorded by the manager's lifecycle callbacks, so an activity
      // must have been started or resumed before this point, or the call throws.
      manager.loadAd(manager.currentActivity.getApplication());
      Log.d("AppOpenAdManager", "App Open Ad dismissed.");
   }

   @Override
   public final void onFailedToShow(up error) {
      Log.e("AppOpenAdManager", "Failed to show App Open Ad: " + error.c);
      AdCallback holder = this.splashHolder;
      splash splashActiv = (splash)holder.owner;
      Intent intent = new Intent(splashActiv, MainActivity.class);
      splashActiv.startActivity(intent);
      splashActiv.finish();
   }

   @Override
   public final void onShown() {
      AppOpenAdManager.isShowing = true;
      Log.d("AppOpenAdManager", "App Open Ad is showing.");
   }
}
