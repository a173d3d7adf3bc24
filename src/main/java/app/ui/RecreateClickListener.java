/*
 * Recreates the activity on each click, rebuilding it through its creation lifecycle again.
 */
package app.ui;

import android.view.View;

import com.pocketcolorwheel.PCW.MainActivity;

public final class RecreateClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public RecreateClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.recreate();
   }
}
