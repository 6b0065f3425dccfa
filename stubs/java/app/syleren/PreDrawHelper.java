package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21, OneShotPreDrawListener.add, public in androidx.core and used here) of
 * InsetsAnimationListener/InsetsAnimationUpdater/AnimatorCallback that nothing in the app builds or
 * calls; here so that those classes compile.
 */

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    public static void addOneShot(View view, Runnable runnable) {
        OneShotPreDrawListener.add(view, runnable);
    }
}
