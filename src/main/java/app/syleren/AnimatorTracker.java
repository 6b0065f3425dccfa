/*
 * Keeps an owner's running-animator list in step with an animator's life. On start the animator is
 * added to the list read from the owner's mCurrentAnimators. On end it is removed from that list
 * and also from the ArrayMap passed in at construction.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object pending;

    public AnimatorTracker(Object obj, ArrayMap trackedSet) {
        this.owner = obj;
        this.pending = trackedSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The map is held as a plain Object and cast on each end event, so the constructor's
        // ArrayMap argument is the only thing that makes this cast hold.
        ArrayMap trackedSet = (ArrayMap) this.pending;
        trackedSet.remove(animator);
        ((ArrayList) LibraryFields.get(this.owner, "mCurrentAnimators")).remove(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        ((ArrayList) LibraryFields.get(this.owner, "mCurrentAnimators")).add(animator);
    }
}
