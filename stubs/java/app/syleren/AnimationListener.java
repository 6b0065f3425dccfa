package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21, the listener that AnimatorCallback's kind 0 forwards animator events to) of
 * InsetsAnimationListener/InsetsAnimationUpdater/AnimatorCallback that nothing in the app builds or
 * calls; here so that those classes compile.
 */

public interface AnimationListener {
    void onStart();

    void onEnd();

    void onCancel();
}
