/*
 * Drives the real launch path under Robolectric. It resolves the launcher intent, starts the
 * splash, lets its timer fire and starts the activity the splash asks for. It then waits for the
 * banner and prints the WebView URL, the banner size in dp and the button text.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.pocketcolorwheel.PCW.MainActivity;
import com.pocketcolorwheel.PCW.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app the way the launcher does, with Robolectric as the host, and prints what it shows.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        // The package manager returns the activity registered for the launcher, so the first
        // screen comes from the manifest, not from a fixed class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pocketcolorwheel.PCW");
        Activity front = start(intent);
        System.out.println("In front: " + front.getClass().getSimpleName());
        // The splash waits three seconds on its own thread, then shows the app open ad.
        Thread.sleep(3500L);
        // Runs what the splash thread posted to the main thread, which records the next started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        front = start(shadowOf(front).getNextStartedActivity());
        MainActivity main = (MainActivity) front;
        System.out.println("In front: " + front.getClass().getSimpleName());
        // The ads initialise on their own thread before the banner is added.
        for (int i = 0; i < 100 && main.adView == null; i++) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WebView webView = main.findViewById(R.id.webview);
        View banner = main.adView;
        float density = main.getResources().getDisplayMetrics().density;
        System.out.println("WebView: " + shadowOf(webView).getLastLoadedUrl());
        // Layout sizes are in pixels, and dividing by density gives dp: 1050 px at density 2.625
        // rounds to 400 dp.
        System.out.println("Banner: " + main.adView.adUnitId + " " + Math.round(banner.getLayoutParams().width / density)
                + "x" + Math.round(banner.getLayoutParams().height / density) + " dp");
        System.out.println("Button: " + ((Button) main.findViewById(R.id.reload)).getText());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Takes the class name from the intent's component, and asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
