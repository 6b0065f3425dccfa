package app.syleren;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/*
 * Stand-in: swiperefreshlayout's scale animations of the progress circle (kind 1 scales it down,
 * otherwise up) that SwipeRefreshAnimationListener starts; nothing in the app builds or calls that
 * listener, here so that it compiles. The layout's setAnimationProgress is package-private, so it is
 * called through LibraryFields by its real name.
 */
public final class ResetAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int kind;

    public ResetAnimation(SwipeRefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float progress = this.kind == 1 ? 1.0f - interpolatedTime : interpolatedTime;
        LibraryFields.call(this.layout, "setAnimationProgress", new Class<?>[]{float.class}, progress);
    }
}
