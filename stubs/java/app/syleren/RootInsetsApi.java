package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21, ViewCompat.Api23Impl.getRootWindowInsets) of
 * InsetsAnimationListener/InsetsAnimationUpdater/AnimatorCallback that nothing in the app builds or
 * calls; here so that those classes compile.
 */

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsApi {
    private RootInsetsApi() {
    }

    /** The root insets of an attached view, or null when it has none. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        return rootInsets == null ? null : WindowInsetsCompat.toWindowInsetsCompat(view, rootInsets);
    }
}
