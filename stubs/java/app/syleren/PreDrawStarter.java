package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21, the pre-draw runnable that dispatches onStart and starts the animator) of
 * InsetsAnimationListener/InsetsAnimationUpdater/AnimatorCallback that nothing in the app builds or
 * calls; here so that those classes compile.
 */

import android.animation.ValueAnimator;
import android.view.View;

public final class PreDrawStarter implements Runnable {
    public final InsetsAnimationListener listener;
    public final View view;
    public final InsetsAnimation animation;
    public final BoundsPair bounds;
    public final ValueAnimator animator;

    public PreDrawStarter(InsetsAnimationListener listener, View view, InsetsAnimation animation, BoundsPair bounds,
            ValueAnimator animator) {
        this.listener = listener;
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        InsetsAnimationDispatcher.dispatchOnStart(this.view, this.animation, this.bounds);
        this.animator.start();
    }
}
