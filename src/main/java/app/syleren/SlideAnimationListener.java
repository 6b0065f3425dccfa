/*
 * When a slide animation ends, it resets the panel view's translation, then calls the panel's
 * update with 0, the stored offset and the visibility flag.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimationListener extends AnimatorListenerAdapter {
    public final int offset;
    public final SlidingPanel owner;
    public final boolean visible;

    public SlideAnimationListener(SlidingPanel slidingPanel, boolean z, int i) {
        this.owner = slidingPanel;
        this.visible = z;
        this.offset = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SlidingPanel slidingPanel = this.owner;
        // Clearing the translation first puts the view back at its laid-out position before update
        // runs.
        slidingPanel.view.setTranslationX(0.0f);
        slidingPanel.update(0.0f, this.offset, this.visible);
    }
}
