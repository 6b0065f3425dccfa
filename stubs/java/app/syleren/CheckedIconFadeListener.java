package app.syleren;

/*
 * Stand-in: Material internal role (MaterialCardViewHelper's checked-icon fade listener) of CardViewHelper
 * that nothing in the app builds or calls; here so that class compiles. CardViewHelper builds it as kind 1:
 * the animated progress (0..1) becomes the checked icon's alpha and the helper's check progress.
 */

import android.animation.ValueAnimator;

public final class CheckedIconFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public CheckedIconFadeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CardViewHelper helper = (CardViewHelper) this.owner;
        // The animator runs from the current progress to 0 or 1 and produces Float values.
        float progress = (Float) animation.getAnimatedValue();
        helper.checkedDrawable.setAlpha((int) (255.0f * progress));
        helper.checkProgress = progress;
    }
}
