// Stand-in: Material's MaterialBackAnimationHelper (predictive-back animation base), an internal
// role of BackProgressBottomAnimator that nothing in the app builds or calls; here so that it
// compiles.
package app.syleren;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

public abstract class BackAnimationHelper {
    public final View view;
    /** Maps the gesture's progress to the animation's progress (standard decelerate). */
    public final TimeInterpolator interpolator;

    public BackAnimationHelper(View view) {
        this.view = view;
        // Always this fallback curve; Material first resolves the theme's standard decelerate
        // easing.
        this.interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
