/*
 * Waits three seconds, then posts a kind 7 TaskByKind to the splash activity's UI thread.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import com.pocketcolorwheel.PCW.splash;

import installations.TaskByKind;

public final class SplashDelayTask implements Runnable {
   public final splash activity;
   public final long delayMillis;

   public SplashDelayTask(splash activity) {
      this.activity = activity;
      this.delayMillis = 3000L;
   }

   @Override
   public final void run() {
      Activity activity = this.activity;

      try {
         // Blocks the running thread; an interruption is logged and the task proceeds at once.
         Thread.sleep(this.delayMillis);
      } catch (InterruptedException e) {
         Log.e("SplashActivity", "Error while sleeping thread: ", e);
      }

      activity.runOnUiThread(new TaskByKind(activity, 7));
   }
}
