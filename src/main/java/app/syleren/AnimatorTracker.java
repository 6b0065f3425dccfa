package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps the owner's set of running animators in step with each animator's start and end.
 */
public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object pending;

    public AnimatorTracker(Object obj, TrackedSet trackedSet) {
        this.owner = obj;
        this.pending = trackedSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TrackedSet trackedSet = (TrackedSet) this.pending;
        // On end the animator leaves both the pending set and the owner's current set.
        trackedSet.remove(animator);
        ((AnimatedTransition) this.owner).currentAnimators.remove(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        ((AnimatedTransition) this.owner).currentAnimators.add(animator);
    }
}
