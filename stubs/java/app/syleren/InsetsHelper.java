package app.syleren;

import android.view.View;

/**
 * Stand-in: androidx.core internal role (the soft keyboard controller that WindowInsetsControllerCompat's
 * implementations hold) of LightStatusBarController's helper, which nothing in the app builds or calls;
 * here so that class compiles.
 */
public class InsetsHelper {
    public final View view;

    public InsetsHelper(View view) {
        this.view = view;
    }
}
