/*
 * Exercises the splash screen's app open ad flow under Robolectric, letting the real background
 * loading run and pumping the main looper by hand. Static state shared by every test, the showing
 * flag and S7.za.value, is reset before each test. runSplash lets a test change the manager
 * between the ad loading and the splash's timer firing. The tests then check whether the ad is
 * shown, where the splash goes next and whether the ad is kept.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.internal.ads.A6;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.q6;
import com.pocketcolorwheel.PCW.MainActivity;
import com.pocketcolorwheel.PCW.splash;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Before
    public void reset() {
        // Static fields outlive a test, so a test that leaves an ad showing would otherwise change
        // the next one.
        AppOpenAdManager.isShowing = false;
        S7.za.value = true;
    }

    private <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls up to 200 times at 20 ms, about four seconds, idling the main looper so posted
        // results land.
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(20L);
            this.mainLooper.idle();
        }
        return value.get();
    }

    /** Starts the splash, changes its state while the ad loads, and lets its three seconds pass. */
    private splash runSplash(Consumer<AppOpenAdManager> change) throws InterruptedException {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        AppOpenAdManager manager = activity.appOpenAdManager;
        assertNotNull(await(() -> manager.appOpenAd));
        change.accept(manager);
        this.mainLooper.idle();
        // Waits up to about six seconds for the splash's timer thread to post to the main looper.
        // It then runs just that one task, so the test sees the state right after it.
        for (int i = 0; i < 300 && this.mainLooper.isIdle(); i++) {
            Thread.sleep(20L);
        }
        this.mainLooper.runOneTask();
        return activity;
    }

    private static void assertWentToMain(splash activity) {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashShowsTheLoadedAdThenTheMainScreenAndLoadsTheNextAd() throws Exception {
        splash activity = runSplash(manager -> { });
        AppOpenAdManager manager = activity.appOpenAdManager;
        q6 shown = manager.appOpenAd;
        assertTrue(AppOpenAdManager.isShowing);
        // The main screen must not start until the ad is dismissed, so nothing has started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        this.mainLooper.idle();
        assertFalse(AppOpenAdManager.isShowing);
        assertWentToMain(activity);
        // Dismissal triggers a fresh load, so a different ad object arrives.
        assertNotSame(shown, await(() -> manager.appOpenAd));
    }

    @Test
    public void splashWithoutAdOrWithAnAdShowingGoesStraightToTheMainScreen() throws Exception {
        ShadowLog.clear();
        splash activity = runSplash(manager -> {
            manager.appOpenAd = null;
            // Runs a load through the real callback that is expected to fail, so its failure log
            // can be checked.
            new A6(manager.currentActivity, "", null, 3, new AppOpenLoadCallback(manager)).a();
        });
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(log -> log.msg.startsWith("Failed to load App Open Ad")));
        assertWentToMain(activity);

        // An ad that is already showing makes the splash skip showing, so the loaded ad stays in
        // the manager.
        splash showing = runSplash(manager -> AppOpenAdManager.isShowing = true);
        assertWentToMain(showing);
        assertNotNull(showing.appOpenAdManager.appOpenAd);
    }

    @Test
    public void anAdWithNoCurrentActivityFailsToShowAndIsKept() throws Exception {
        splash activity = runSplash(manager -> manager.currentActivity = null);
        assertFalse(AppOpenAdManager.isShowing);
        assertWentToMain(activity);
        assertNotNull(activity.appOpenAdManager.appOpenAd);
    }

    @Test
    public void loadAdTakesTheBackgroundPathOnlyWhenBothFlagsAllowIt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        S7.za.value = false;
        AppOpenAdManager direct = new AppOpenAdManager();
        direct.loadAd(application);
        assertNotNull(direct.appOpenAd);

        S7.za.value = true;
        AppOpenAdManager background = new AppOpenAdManager();
        background.loadAd(application);
        assertNotNull(await(() -> background.appOpenAd));

        Throwable[] thrown = new Throwable[1];
        Thread other = new Thread(() -> {
            try {
                background.loadAd(application);
            } catch (Throwable th) {
                thrown[0] = th;
            }
        });
        other.start();
        other.join();
        // From a thread other than main, the call must throw with this message.
        assertEquals("#008 Must be called on the main UI thread.", thrown[0].getMessage());
    }
}
