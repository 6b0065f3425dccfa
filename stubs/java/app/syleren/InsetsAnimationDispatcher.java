package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21's static dispatch to the view's callback) of InsetsAnimationListener/InsetsAnimationUpdater that
 * nothing in the app builds or calls; here so that those classes compile.
 */

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationDispatcher {
    public static final Interpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator HIDE_IME_INTERPOLATOR = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);

    private InsetsAnimationDispatcher() {
    }

    /** Lets the view apply the insets itself. */
    public static WindowInsets forwardToViewIfNeeded(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    /** The insets-animation callback set on the view: the app sets none, so there is none. */
    public static InsetsAnimationCallback getCallback(View view) {
        // Always null here, so nothing below reaches a callback; androidx reads the callback
        // stored on the view.
        return null;
    }

    /** Records the insets the view's callback is prepared with. */
    public static void dispatchOnPrepare(View view, WindowInsets insets, boolean stopped) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.dispatchedInsets = insets;
        }
    }

    public static void dispatchOnStart(View view, InsetsAnimation animation, BoundsPair bounds) {
    }

    public static void dispatchOnProgress(View view, EdgeSource insets, List<InsetsAnimation> runningAnimations) {
    }

    public static void dispatchEnd(View view) {
    }
}
