/*
 * Fetches an activity's back-gesture dispatcher through one static call.
 */
package app.syleren;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokeCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
