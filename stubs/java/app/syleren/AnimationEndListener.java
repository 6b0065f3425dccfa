// Stand-in: the show/hide listeners of Material's clear-text end icon, an internal role of
// ClearTextEndIconDelegate that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final EndIconDelegate delegate;
    /** 0: the show animation (icon visible from its start), 1: the hide animation (gone at its end). */
    public final int kind;

    public AnimationEndListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 0) {
            delegate.textInputLayout.setEndIconVisible(false);
        }
    }
}
