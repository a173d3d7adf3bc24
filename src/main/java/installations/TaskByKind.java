/*
 * Dispatches one Runnable on kind over many targets. Kind 0 refreshes the stored installation, 1
 * invalidates an activity's options menu, 2 runs a pending report-fully-drawn runnable, 3 handles
 * a dialog back press, 4 loads emoji metadata, 5 sends process pause and stop events, 6 builds and
 * loads the banner, 7 leaves the splash screen or shows the app open ad, and 8 recreates an
 * activity. Each case casts target once at its start and then reads or writes that object's
 * fields, so whoever builds the task must pair the target and the kind.
 */
package installations;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.AdsInitCallback;
import app.ui.AppOpenAdManager;
import app.ui.AppOpenShowCallback;

import emojiload.EmojiFileLoader;

import emojimeta.MetadataParser;

import adsconfig.AdConfig;

import storage.InstallationStore;

import fonts.FontConfig;

import emojirepo.MetadataRepo;

import adlistener.AdListenerHolder;

import entry.InstallationEntry;
import entry.InstallationEntryBuilder;

import appcore.AppInfo;

import checks.NullChecks;

import recreate.ActivityRecreator;
import recreate.RecreateCallbacks;

import typeface.TypefaceBuilder;

import adcallback.AdCallback;

import banner.AdBannerView;
import banner.AdRequest;
import banner.AdSize;

import fontfetch.FontInfo;

import com.google.android.gms.internal.ads.E1_2;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.So;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.measurement.S1;
import com.pocketcolorwheel.PCW.MainActivity;
import com.pocketcolorwheel.PCW.R;
import com.pocketcolorwheel.PCW.splash;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * One Runnable whose work is picked by kind; target must be the type that case casts to, or run()
 * throws ClassCastException. Kinds outside 0 to 8 take the default branch.
 */
public final class TaskByKind implements Runnable {
    /**
     * Fixed at construction; running the task again repeats the same case.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every case; its runtime type is checked only by the
     * cast in run().
     */
    public final Object target;

    public TaskByKind(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Does nothing when callback is null at entry, checked under the lock. After that, any failure
     * goes to callback.onFailed and success to callback.onLoaded, and cleanUp() runs on both paths.
     */
    private final void loadEmojiMetadata() {
        FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) this.target;
        synchronized (metadataLoader.lock) {
            // Returning here skips cleanUp as well as the font fetch.
            if (metadataLoader.callback == null) {
                return;
            }
        }
        try {
            // An exception from fetchFonts goes to the outer catch and reaches onFailed.
            FontInfo fontInfo = metadataLoader.fetchFonts();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (metadataLoader.lock) {
                }
            }
            // Every result code other than 0 aborts, code 2 included; the code is carried in the
            // message.
            if (resultCode != 0) {
                // Example: result code 1 gives the message "fetchFonts result is not OK. (1)".
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadataRepo;
            try {
                // Each beginSection is matched by exactly one endSection on both paths: the inner
                // catch ends the inner section and the outer catch ends this one.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontConfig fontConfig = metadataLoader.request;
                Context context = metadataLoader.context;
                // Throws NullPointerException when the loader's request is null, before any
                // typeface work.
                fontConfig.getClass();
                // A null typeface is not an error yet; the check below turns it into one.
                Typeface typeface = TypefaceBuilder.impl.createFromFonts(context, new FontInfo[]{fontInfo}, 0);
                // mapFile returns null on IOException, which the same check also turns into a
                // failure.
                MappedByteBuffer mappedFont = EmojiFileLoader.mapFile(metadataLoader.context, fontInfo.uri);
                // Both the mapped file and the typeface are required; if either is missing, the
                // load fails and is reported through onFailed.
                if (mappedFont == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // parse throws IOException when the font has no EMJI map, and that exception
                    // reaches onFailed.
                    metadataRepo = new MetadataRepo(typeface, MetadataParser.parse(mappedFont));
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                // Ends the MetadataRepo.create section on the success path.
                Trace.endSection();
            } catch (Throwable th) {
                Trace.endSection();
                throw th;
            }
            // Ends the buildTypeface section on the success path.
            Trace.endSection();
            // callback is read again under the lock instead of reusing the first check, so a callback
            // set to null meanwhile is not called.
            synchronized (metadataLoader.lock) {
                EmojiFileLoader emojiFileLoader = metadataLoader.callback;
                if (emojiFileLoader != null) {
                    emojiFileLoader.onLoaded(metadataRepo);
                }
            }
            // cleanUp() runs outside the lock, after success and failure alike.
            metadataLoader.cleanUp();
        } catch (Throwable th) {
            // Catches Throwable, so an exception from onLoaded or from the success path's cleanUp
            // also lands here, goes to onFailed, and cleanUp then runs again.
            synchronized (metadataLoader.lock) {
                EmojiFileLoader emojiFileLoader2 = metadataLoader.callback;
                if (emojiFileLoader2 != null) {
                    // onFailed receives the original throwable, not wrapped.
                    emojiFileLoader2.onFailed(th);
                }
            }
            metadataLoader.cleanUp();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                InstallationsController installationsController = (InstallationsController) this.target;
                // Throws NullPointerException at once if target is null.
                installationsController.getClass();
                InstallationEntry entry;
                // The read-modify-write of the stored entry runs under the class-wide lock. Status
                // 1 or 2 gets a new id and becomes status 3 before it is written; other statuses
                // stay as stored.
                synchronized (InstallationsController.lock) {
                    AppInfo appInfo = installationsController.app;
                    // Throws IllegalStateException for a deleted app, before the store or S1 is
                    // touched.
                    appInfo.ensureActive();
                    Context context = appInfo.context;
                    S1 processLock = S1.g(context);
                    try {
                        // Read while both locks are held, so nothing else in this process can
                        // write between this read and the write below.
                        entry = installationsController.store.read();
                        int status = entry.status;
                        if (status == 2 || status == 1) {
                            String newId = installationsController.generateId(entry);
                            InstallationStore installationStore = installationsController.store;
                            // toBuilder keeps the tokens; only the id and the status change.
                            InstallationEntryBuilder builder = entry.toBuilder();
                            builder.id = newId;
                            builder.status = 3;
                            entry = builder.build();
                            // Written before the locks are released, so a later run reads status 3
                            // and keeps this id instead of making another.
                            installationStore.write(entry);
                        }
                    } finally {
                        // Passed to A() in finally, so it runs even if read or write throws; a
                        // null from S1.g is skipped.
                        if (processLock != null) {
                            processLock.A();
                        }
                    }
                }
                // Listeners are told outside the lock, then a refresh with forceRefresh false is
                // queued on the executor.
                installationsController.notifyListeners(entry);
                // Queued after the listeners return, so they have seen the entry before any
                // refresh work starts on the executor.
                installationsController.executor.execute(new InstallationRefreshTask(installationsController));
                return;
            // The target must be a ComponentActivity; it is asked to rebuild its options menu.
            case 1:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 2:
                ReportFullyDrawnExecutorImpl holder = (ReportFullyDrawnExecutorImpl) this.target;
                // A null runnable means nothing is pending and the case ends.
                Runnable runnable = holder.currentRunnable;
                if (runnable != null) {
                    // Runs on the calling thread, synchronously.
                    runnable.run();
                    // Cleared only after it returns, so a runnable that throws stays set.
                    holder.currentRunnable = null;
                    return;
                }
                return;
            case 3:
                // The target must be a ComponentDialog, which is passed to the static back
                // handler.
                ComponentDialog.handleBackPressed((ComponentDialog) this.target);
                return;
            case 4:
                loadEmojiMetadata();
                return;
            case 5:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                // Throws NullPointerException naming this$0 if target is null, before any field is
                // read.
                NullChecks.requireParameter(lifecycleOwner, "this$0");
                // The counters are read when the task runs, not when it was posted, so a resume
                // that arrives in between holds back ON_PAUSE.
                int counter = lifecycleOwner.resumedCounter;
                LifecycleRegistry registry = lifecycleOwner.registry;
                // ON_PAUSE is sent only when resumedCounter is zero. ON_STOP also needs startedCounter
                // zero and pauseSent set, which this step or an earlier run sets.
                if (counter == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Example: resumedCounter 0 and startedCounter 0 send ON_PAUSE then ON_STOP;
                // resumedCounter 1 and startedCounter 0 with pauseSent already true send only
                // ON_STOP.
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                }
                return;
            case 6:
                // The target is an AdsInitCallback; its activity field is the MainActivity that
                // receives the banner.
                MainActivity mainActivity = ((AdsInitCallback) this.target).activity;
                FrameLayout frameLayout = mainActivity.findViewById(R.id.banner);
                // Each run replaces adView and adds one more view to the banner frame.
                mainActivity.adView = new AdBannerView(mainActivity);
                // The ad unit id comes from the Banner_ID string resource.
                mainActivity.adView.setAdUnitId(mainActivity.getString(R.string.Banner_ID));
                frameLayout.addView(mainActivity.adView);
                AdListenerHolder adListenerHolder = new AdListenerHolder();
                AdRequest adRequest = new AdRequest(adListenerHolder);
                Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // The width comes from the default display's metrics, while the height below comes
                // from the resource metrics.
                defaultDisplay.getMetrics(displayMetrics);
                // Width in dp, truncated: 1080 px at density 2.625 gives 411 dp.
                int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
                AdSize adSize = AdSize.DEFAULT_SIZE;
                kw adClient = AdConfig.sharedClient;
                Context applicationContext = mainActivity.getApplicationContext();
                Context resourceContext;
                // Falls back to the activity when the application context is null.
                if (applicationContext != null) {
                    resourceContext = applicationContext;
                } else {
                    resourceContext = mainActivity;
                }
                Resources resources = resourceContext.getResources();
                DisplayMetrics screenMetrics;
                // -1 marks unreadable screen metrics and selects FALLBACK_SIZE.
                int heightDp = (resources == null || (screenMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null) ? -1 : Math.round(screenMetrics.heightPixels / screenMetrics.density);
                if (heightDp == -1) {
                    // FALLBACK_SIZE is 0 by 0, so loadAd gives the banner zero-size layout params.
                    adSize = AdSize.FALLBACK_SIZE;
                } else {
                    float widthF = widthDp;
                    // Banner height follows the width, limited to 90 and 15% of the screen height, at least 50
                    int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
                    int bannerHeight;
                    // Width bands: above 655 scales 728x90, 633 to 655 is fixed at 81, 527 to 632
                    // scales 468x60, 433 to 526 is fixed at 68, and anything lower scales 320x50.
                    if (widthDp > 655) {
                        // Example: 800 dp gives round(800/728*90)=round(98.9)=99, which the cap
                        // then cuts to at most 90.
                        bannerHeight = Math.round((widthF / 728.0f) * 90.0f);
                    } else if (widthDp > 632) {
                        bannerHeight = 81;
                    } else if (widthDp > 526) {
                        // Example: 600 dp gives round(600/468*60)=round(76.9)=77.
                        bannerHeight = Math.round((widthF / 468.0f) * 60.0f);
                    } else if (widthDp > 432) {
                        bannerHeight = 68;
                    } else {
                        // Example: 411 dp gives round(411/320*50)=64. A 2340 px screen at 2.625
                        // gives heightDp 891 and cap min(90,134)=90, so the height stays 64.
                        bannerHeight = Math.round((widthF / 320.0f) * 50.0f);
                    }
                    // The floor of 50 wins over the cap: heightDp 300 gives maxHeight 45, and the
                    // banner is still 50 tall; the width is always widthDp.
                    adSize = new AdSize(widthDp, Math.max(Math.min(bannerHeight, maxHeight), 50));
                }
                // Set on whichever size was chosen, fallback included.
                adSize.adaptive = true;
                mainActivity.adView.setAdSize(adSize);
                mainActivity.adView.loadAd(adRequest);
                return;
            case 7:
                splash splashActivity = (splash) this.target;
                // splash sets this field in onCreate, before any ad load starts.
                AppOpenAdManager appOpenAdManager = splashActivity.appOpenAdManager;
                q6 appOpenAd;
                // With no manager, no loaded ad, or another ad already showing, the splash goes
                // straight to MainActivity and finishes.
                if (appOpenAdManager != null && (appOpenAd = appOpenAdManager.appOpenAd) != null) {
                    AdCallback adCallback = new AdCallback(splashActivity);
                    // isShowing is static, so it is one flag for every manager.
                    if (!AppOpenAdManager.isShowing) {
                        // The show callback receives the manager and an AdCallback whose owner is
                        // the splash activity.
                        AppOpenShowCallback appOpenShowCallback = new AppOpenShowCallback(appOpenAdManager, adCallback);
                        // When the ad is shown, this path does not start MainActivity itself.
                        appOpenAd.b.n = appOpenShowCallback;
                        // Shown on the manager's currentActivity, which need not be this splash
                        // activity.
                        appOpenAd.b(appOpenAdManager.currentActivity);
                        return;
                    }
                    // Logged when an ad is loaded but isShowing is set, not when there is no ad at
                    // all.
                    Log.d("AppOpenAdManager", "No App Open Ad available to show.");
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    // finish() after startActivity takes the splash off the back stack, so back
                    // from MainActivity does not return here.
                    splashActivity.finish();
                    return;
                }
                // The path taken when there is no manager or no loaded ad.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                return;
            case 8:
                Activity activity = (Activity) this.target;
                // A finishing activity is never recreated.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // API 28 and later always use recreate().
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else {
                        // True only on API 26 and 27.
                        boolean needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                        // Static reflection handles held by ActivityRecreator; any of them may be
                        // null, as the checks below allow.
                        Method relaunchMethod = ActivityRecreator.requestRelaunchMethod;
                        // On API 26/27 the activity is relaunched through the activity thread; any failure falls back to recreate()
                        fallback: {
                            // The reflective path needs a stop method, and on 26/27 also the
                            // relaunch method; otherwise recreate() is used.
                            if ((!needsRelaunch || relaunchMethod != null) && (ActivityRecreator.stopMethod != null || ActivityRecreator.altStopMethod != null)) {
                                Object token;
                                Object activityThread;
                                Application application;
                                RecreateCallbacks callbacks;
                                try {
                                    // A missing token, a missing activity thread or any reflection
                                    // error before registration falls back to recreate().
                                    token = ActivityRecreator.tokenField.get(activity);
                                    if (token == null) {
                                        break fallback;
                                    }
                                    activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread == null) {
                                        break fallback;
                                    }
                                    application = activity.getApplication();
                                    callbacks = new RecreateCallbacks(activity);
                                    // Registration is the last step inside this try; if it throws,
                                    // no posts are made and recreate() runs.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                } catch (Throwable th) {
                                    break fallback;
                                }
                                // Both posts go through the same handler, so the So task runs
                                // before the Oq task.
                                Handler handler = ActivityRecreator.mainHandler;
                                try {
                                    // The second post is in finally, so it is queued even if
                                    // invoke throws.
                                    handler.post(new So(callbacks, 24, token));
                                    // The same test as needsRelaunch, made again.
                                    boolean relaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                                    try {
                                        if (relaunch) {
                                            // Count and order must match the reflected method's
                                            // parameters; if invoke throws, the catch below leads
                                            // to recreate().
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            args[4] = Boolean.FALSE;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = Boolean.FALSE;
                                            args[8] = Boolean.FALSE;
                                            relaunchMethod.invoke(activityThread, args);
                                        } else {
                                            // Reached on API 25 and below once the reflection
                                            // checks pass; recreate() runs between the two posts.
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new Oq(application, 24, callbacks));
                                    }
                                    // Only success returns here; every other path reaches
                                    // recreate() below.
                                    return;
                                } catch (Throwable th) {
                                }
                            }
                        }
                        // Also reached by every break out of the fallback block.
                        activity.recreate();
                    }
                }
                return;
            // Casts target to E1_2, throwing ClassCastException for any other type, and does
            // nothing more.
            default:
                ((E1_2) this.target).getClass();
                return;
        }
    }
}
