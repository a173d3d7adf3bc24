/*
 * Tracks the app-open ad and the foreground activity. loadAd validates its input, then starts the
 * load on whichever thread the flags select, and AppOpenLoadCallback stores the loaded ad in
 * appOpenAd. The lifecycle callbacks record the most recently started or resumed activity, so
 * AppOpenShowCallback can reload after a dismissal. The static isShowing flag is toggled by that
 * show callback.
 */
package app.ui;

import adsconfig.ClientSettings;

import checks.Checks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.A6;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.q8;
import com.pocketcolorwheel.PCW.R;

import appopen.AdExecutors;
import appopen.LoadTask;
import adlistener.AdListenerHolder;
import banner.AdRequest;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
   /**
    * Shared across instances; set true in AppOpenShowCallback.onShown and false on dismissal.
    */
   public static boolean isShowing;
   /**
    * Null until a load succeeds, and null again after the ad is dismissed.
    */
   public q6 appOpenAd;
   public Activity currentActivity;

   public final void loadAd(Application application) {
      String adUnitId = application.getString(R.string.AppOpen_ID);
      AdListenerHolder listenerHolder = new AdListenerHolder();
      AdRequest request = new AdRequest(listenerHolder);
      AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
      // Throws if the string resource resolves to null; the main-thread check that follows means
      // loadAd must run on the UI thread.
      Checks.notNull(adUnitId, "adUnitId cannot be null.");
      Checks.mainThread("#008 Must be called on the main UI thread.");
      S7.a(application);
      // Loads in the background when both flags allow it, otherwise on the calling thread.
      if (((Boolean)q8.d.s()).booleanValue() && ((Boolean)ClientSettings.instance.flags.read(S7.za)).booleanValue()) {
         AdExecutors.background.execute(new LoadTask(application, adUnitId, request, callback, 12));
      } else {
         (new A6(application, adUnitId, request.internalRequest, 3, callback)).a();
      }
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }
}
