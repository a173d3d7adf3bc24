/*
 * Runnable for MainActivity: action 0 clears the busy flag, and every other value initializes
 * MobileAds with an AdsInitCallback.
 */
package app.ui;

import com.google.android.gms.ads.MobileAds;
import com.pocketcolorwheel.PCW.MainActivity;

public final class MainActivityTask implements Runnable {
   public final int actionType;
   public final MainActivity activity;

   public MainActivityTask(MainActivity activity, int actionType) {
      this.actionType = actionType;
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity activity = this.activity;
      switch(this.actionType) {
      case 0:
         activity.busy = false;
         break;
      // Any non-zero actionType lands here, not only a single dedicated value.
      default:
         MobileAds.initialize(activity, new AdsInitCallback(activity));
      }
   }
}
