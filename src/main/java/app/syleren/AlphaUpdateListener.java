/*
 * Fades a scrollbar with an animator: each animated float becomes an alpha on the vertical thumb
 * and track, then the view is redrawn.
 */
package app.syleren;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollbarController target;

    public AlphaUpdateListener(ScrollbarController ob) {
        this.target = ob;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The cast truncates, so 0.5 gives 127.5, stored as 127.
        int i = (int) (255.0f * value);
        ScrollbarController ob = this.target;
        ob.verticalThumbDrawable.setAlpha(i);
        ob.verticalTrackDrawable.setAlpha(i);
        ob.recyclerView.invalidate();
    }
}
