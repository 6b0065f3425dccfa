// Stand-in: Material's BaseTransientBottomBar, an internal role of SnackbarRunnable and
// AlphaScaleUpdateListener that nothing in the app builds or calls (the app shows the real
// Snackbar); here so that those classes compile.
package app.syleren;

import android.animation.TimeInterpolator;
import android.content.Context;

public class TransientBar {
    public static final String TAG = "TransientBar";
    public final Context context;
    public final TransientBarLayout view;
    public int gestureInset;
    public int appliedGestureInset;
    public TimeInterpolator alphaInterpolator;
    public TimeInterpolator scaleInterpolator;
    public TimeInterpolator slideInterpolator;
    public int fadeDuration;
    public int slideDuration;

    public TransientBar(Context context, TransientBarLayout view) {
        this.context = context;
        this.view = view;
    }

    /** Re-applies the bar's margins and insets; the stand-in has none to apply. */
    public void update() {
    }

    /**
     * BaseTransientBottomBar.dispatchDismiss: asks to dismiss the bar for the given event (3, a
     * manual dismiss, from its accessibility delegate); the stand-in bar has no manager to ask.
     */
    public void dispatch(int event) {
    }

    /** The bar's callback as the snackbar manager knows it (SnackbarManager.Callback role). */
    public Object managerCallback;
}
