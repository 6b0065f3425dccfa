/*
 * ValueAnimator calls this on every animation frame, and it keeps no state between frames.
 */
package app.syleren;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies an animated Float value to a view. Kind 1 (TextScaleTransition) scales the view in X and Y
 * alike, so the text grows or shrinks about its pivot.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * owner and kind are only stored; onAnimationUpdate applies the same scaling whatever the kind
     * is.
     */
    public final Object owner;
    public final int kind;
    public final View view;

    public ViewUpdateListener(Object owner, int kind, View view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or the cast throws.
        float value = (Float) animation.getAnimatedValue();
        // Both axes take the same value; for example, 1.2 enlarges the view by a fifth around its
        // pivot, and 0 collapses it.
        this.view.setScaleX(value);
        this.view.setScaleY(value);
    }
}
