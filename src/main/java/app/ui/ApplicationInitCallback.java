package app.ui;

import adsconfig.AdsInitListener;

/**
 * Ignores initialization completion; use it where no follow-up is needed.
 */
public final class ApplicationInitCallback implements AdsInitListener {
   @Override
   public final void onInitialized() {
      // Nothing to do once initialization completes.
   }
}
