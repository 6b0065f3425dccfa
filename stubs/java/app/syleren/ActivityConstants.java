package app.syleren;

/*
 * Stand-in: androidx.lifecycle role (ReportFragment.injectIfNeededIn of androidx.core's
 * ComponentActivity) of BaseActivity that nothing in the app builds or calls; here so that that class
 * compiles. It calls the real androidx ReportFragment.
 */

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class ActivityConstants {
    private ActivityConstants() {
    }

    /** Adds the fragment that reports the activity's lifecycle events, once per activity. */
    public static void installLifecycleFragment(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
