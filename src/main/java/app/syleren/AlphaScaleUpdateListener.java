/*
 * Drives a TransientBar's view from a float-valued ValueAnimator, applying each frame's animated
 * value either as alpha or as uniform scale, with the mode fixed at construction.
 */
package app.syleren;

import android.animation.ValueAnimator;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransientBar target;
    public final int mode;

    public AlphaScaleUpdateListener(TransientBar target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 fades; any other mode scales X and Y together, so an animated value of 0.5 gives
        // alpha 0.5 or half size on both axes.
        switch (this.mode) {
            case 0: {
                float alpha = (Float) animation.getAnimatedValue();
                target.view.setAlpha(alpha);
                break;
            }
            default: {
                float scale = (Float) animation.getAnimatedValue();
                target.view.setScaleX(scale);
                target.view.setScaleY(scale);
                break;
            }
        }
    }
}
