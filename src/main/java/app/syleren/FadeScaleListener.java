/*
 * Animator update listener that applies each Float animated value to a target view, as alpha when
 * mode is 0 and as uniform scale otherwise.
 */
package app.syleren;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final FadeScaleTarget target;

    public FadeScaleListener(FadeScaleTarget fadeScaleTarget, int i) {
        this.mode = i;
        this.target = fadeScaleTarget;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        AnimatedTarget animatedTarget = this.target;
        animatedTarget.getClass();
        // Mode 0 fades, and every other mode scales both axes equally; for example, a value of 0.5
        // halves the view's drawn width and height.
        switch (i) {
            case 0:
                // The animator must produce Float values, otherwise this cast throws.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                animatedTarget.view.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view2 = animatedTarget.view;
                view2.setScaleX(floatValue2);
                view2.setScaleY(floatValue2);
                return;
        }
    }
}
