package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21, the animation's parameters; the public androidx.core.view.WindowInsetsAnimationCompat holds them) of
 * InsetsAnimationListener/InsetsAnimationUpdater/AnimatorCallback that nothing in the app builds or
 * calls; here so that those classes compile.
 */

import android.view.animation.Interpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimation {
    /** The public androidx animation: type mask, interpolator, duration and the current fraction. */
    public final WindowInsetsAnimationCompat impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new WindowInsetsAnimationCompat(typeMask, interpolator, durationMillis);
    }
}
