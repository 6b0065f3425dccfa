package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21, the Callback's record of the insets it dispatched) of
 * InsetsAnimationListener/InsetsAnimationUpdater/AnimatorCallback that nothing in the app builds or
 * calls; here so that those classes compile.
 */

import android.view.WindowInsets;

public class InsetsAnimationCallback {
    /** The insets last handed to onPrepare, so that applying them again starts no new animation. */
    public WindowInsets dispatchedInsets;
}
