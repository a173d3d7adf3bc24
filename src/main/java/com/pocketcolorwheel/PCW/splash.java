/*
 * Launcher activity: initialises ads, creates an AppOpenAdManager, registers it for lifecycle
 * events of every activity in the application, starts an app open ad load, then starts
 * SplashDelayTask on a new thread.
 */
package com.pocketcolorwheel.PCW;

import android.app.Activity;
import android.os.Bundle;

import app.ui.AppOpenAdManager;
import app.ui.ApplicationInitCallback;
import app.ui.SplashDelayTask;

import com.google.android.gms.ads.MobileAds;

/**
 * Launcher: starts the ads, loads an app open ad and leaves for MainActivity after the delay.
 */
public class splash extends Activity {
   public AppOpenAdManager appOpenAdManager;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.splash);
      MobileAds.initialize(this, new ApplicationInitCallback());
      this.appOpenAdManager = new AppOpenAdManager();
      // Registered before loadAd, so the manager receives activity lifecycle events from the first
      // load onward.
      this.getApplication().registerActivityLifecycleCallbacks(this.appOpenAdManager);
      this.appOpenAdManager.loadAd(this.getApplication());
      new Thread(new SplashDelayTask(this)).start();
   }
}
