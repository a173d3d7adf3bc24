/*
 * Tests the main screen under Robolectric: consent, the ads start-up that adds an adaptive banner,
 * link handling in the WebView, the reload button and the double back press. JUnit makes a fresh
 * instance per test, so each test gets a newly set-up activity.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import banner.AdSize;

import com.pocketcolorwheel.PCW.MainActivity;
import com.pocketcolorwheel.PCW.R;

import installations.TaskByKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = this.controller.get();

    @Test
    public void consentThenAdsThenTheAdaptiveBanner() throws Exception {
        assertTrue(this.activity.consentManager.ready);
        // Waits up to about four seconds for the ads start-up to add the banner view.
        for (int i = 0; i < 200 && this.activity.adView == null; i++) {
            Thread.sleep(20L);
            this.mainLooper.idle();
        }
        FrameLayout banner = this.activity.findViewById(R.id.banner);
        assertSame(this.activity.adView, banner.getChildAt(0));
        assertEquals(this.activity.getString(R.string.Banner_ID), this.activity.adView.adUnitId);
        assertTrue(this.activity.adView.adSize.adaptive);

        // Width and height of the screen in dp, then the banner's size: each band, the 15% cap, the 50 floor.
        int[][] cases = {{700, 1000, 700, 87}, {640, 1000, 640, 81}, {600, 1000, 600, 77}, {500, 1000, 500, 68},
                {411, 891, 411, 64}, {700, 400, 700, 60}, {300, 600, 300, 50}};
        // Each case resizes the screen, reruns the ads callback and checks the width by height.
        // For 700 by 400, 15% of the 400 dp height caps the banner at 60. The 300-wide screen ends
        // at the 50 floor.
        for (int[] c : cases) {
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
            new TaskByKind(new AdsInitCallback(this.activity), 6).run();
            AdSize size = this.activity.adView.adSize;
            // The message names the screen size, so a failing case says which row broke.
            assertEquals(c[0] + "x" + c[1], c[2] + "x" + c[3], size.width + "x" + size.height);
        }
    }

    @Test
    public void aLinkIsLoggedAndLoadedInTheSameWebView() {
        WebView webView = this.activity.findViewById(R.id.webview);
        String link = "file:///android_asset/index.html#top";
        // Calls the installed client directly, as a tap on a link would.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertTrue(ShadowLog.getLogsForTag("WebView").stream().anyMatch(log -> log.msg.equals("Attempting to load URL: " + link)));
    }

    @Test
    public void reloadRecreatesTheActivity() {
        this.activity.findViewById(R.id.reload).performClick();
        this.mainLooper.idle();
        // Recreating swaps the instance held by the controller, so a different object proves the
        // reload happened.
        assertNotSame(this.activity, this.controller.get());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        this.activity.onBackPressed();
        assertTrue(this.activity.busy);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Advancing the clock two seconds runs the posted reset, which clears busy.
        this.mainLooper.idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(this.activity.busy);
        this.activity.onBackPressed();
        // The window has closed, so this press only arms it again, and the next press leaves.
        assertFalse(this.activity.isFinishing());
        this.activity.onBackPressed();
        assertTrue(this.activity.isFinishing());
    }
}
