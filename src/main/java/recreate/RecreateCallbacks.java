/*
 * Watches one activity's lifecycle and, once it has been both paused and destroyed and a token has
 * been handed in, invokes the activity thread's stop method on that token exactly once. The paused
 * and destroyed events may come in either order. Each one records its flag and then runs the same
 * check.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Below API 28 a recreated activity's old instance is not stopped by the platform: once it is paused and
 * destroyed, this stops it through the activity thread.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /**
     * The old instance's token, handed on by the posted So.
     */
    public Object token;
    public boolean paused;
    public boolean destroyed;
    public boolean stopped;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    private void stopIfDone() {
        // Only the pause and destroy callbacks run this check, so a token set after both have
        // arrived triggers no stop here.
        if (!this.paused || !this.destroyed || this.stopped || this.token == null) {
            return;
        }
        // Set before the reflective call, so a call that fails is never retried.
        this.stopped = true;
        try {
            // A missing field or method shows up as an exception inside this try and is swallowed
            // along with the rest.
            Object activityThread = ActivityRecreator.mainThreadField.get(this.activity);
            if (ActivityRecreator.stopMethod != null) {
                ActivityRecreator.stopMethod.invoke(activityThread, this.token, false, "recreate");
            } else {
                ActivityRecreator.altStopMethod.invoke(activityThread, this.token, false);
            }
        } catch (Throwable th) {
            // The platform stops it later on its own.
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity == this.activity) {
            this.paused = true;
            stopIfDone();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            this.destroyed = true;
            stopIfDone();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
