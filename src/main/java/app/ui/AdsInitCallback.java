/*
 * Reacts to completed ad initialization by posting a TaskByKind of kind 6 for this callback onto
 * the activity's UI thread.
 */
package app.ui;

import com.pocketcolorwheel.PCW.MainActivity;

import adsconfig.AdsInitListener;
import installations.TaskByKind;

public final class AdsInitCallback implements AdsInitListener {
   public final MainActivity activity;

   public AdsInitCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onInitialized() {
      TaskByKind task = new TaskByKind(this, 6);
      this.activity.runOnUiThread(task);
   }
}
