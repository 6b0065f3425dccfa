/*
 * Stand-in: androidx.transition FragmentTransitionSupport's remove-targets listener, role of FragmentTransitionSupport that
 * nothing in the app builds or calls; here so that FragmentTransitionSupport compiles.
 */
package app.syleren;

import android.view.View;

import java.util.ArrayList;

public final class SharedListener implements TransitionBase.Listener {
    public final FragmentTransitionBase impl;
    public final Object enterTransition;
    public final ArrayList<View> enteringViews;
    public final Object exitTransition;
    public final ArrayList<View> exitingViews;

    public SharedListener(FragmentTransitionBase impl, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews) {
        this.impl = impl;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
    }

    /**
     * Unlike the androidx listener, nothing here clears a shared-element transition; only the
     * enter and exit targets are emptied when the transition starts.
     */
    @Override
    public void onTransitionStart(TransitionBase transition) {
        // The placeholder targets are taken off once the transition runs.
        if (this.enterTransition != null) {
            this.impl.applyToViews(this.enterTransition, this.enteringViews, null);
        }
        if (this.exitTransition != null) {
            this.impl.applyToViews(this.exitTransition, this.exitingViews, null);
        }
    }

    @Override
    public void onTransitionEnd(TransitionBase transition) {
        transition.removeListener(this);
    }
}
