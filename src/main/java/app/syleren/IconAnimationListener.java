/*
 * Animation update listener that does its work on the first frame only. It starts the icon's
 * vector animation if the drawable has one and redraws the slider view. The shared DeleteFlag
 * records that this has happened, so later frames skip the work.
 */
package app.syleren;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

public final class IconAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final DeleteFlag state;
    public final Drawable icon;
    public final SlideToActView view;

    public IconAnimationListener(DeleteFlag state, Drawable icon, SlideToActView view) {
        this.state = state;
        this.icon = icon;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        String stateName = StringTable.StringTable.get(1549);
        DeleteFlag state = this.state;
        Checks.checkParamNotNull((Object) state, stateName);
        Drawable drawable = icon;
        Checks.checkParamNotNull((Object) drawable, "$icon");
        View target = view;
        Checks.checkParamNotNull((Object) target, "$view");
        // value is set to true only after the animation start and the redraw, and nothing here
        // resets it.
        if (!state.value) {
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
            target.invalidate();
            state.value = true;
        }
    }
}
