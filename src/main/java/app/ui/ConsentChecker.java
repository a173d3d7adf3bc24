/*
 * Lets MainActivity continue once consent is settled. The ready flag is read under the manager's
 * lock, and continueAfterConsent runs whether or not that flag is set.
 */
package app.ui;

import com.pocketcolorwheel.PCW.MainActivity;

import consent.ConsentManager;
import consent.ConsentHolder;

public final class ConsentChecker {
   public final ConsentHolder holder;

   public ConsentChecker(ConsentHolder holder) {
      this.holder = holder;
   }

   public final void checkConsent() {
      ConsentHolder consentHolder = this.holder;
      // The holder's owner must be a MainActivity, or the cast fails.
      ConsentManager consentManager = ((MainActivity)consentHolder.owner).consentManager;
      boolean ready;
      synchronized(consentManager.lock) {
         ready = consentManager.ready;
      }
      if (ready) {
         // The stored status is read but not used.
         consentManager.store.preferences.getInt("consent_status", 0);
      }

      ((MainActivity)consentHolder.owner).continueAfterConsent();
   }
}
