/*
 * Listens to both animator events and StateSource transition events for one view. At construction
 * it suppresses layout of the view's parent. A forward end or a stop that was not cancelled
 * applies finalVisibility through setTransitionAlpha and releases the suppression. A reverse start
 * or a reset sets the value to 0 instead, and layoutSuppressed tracks the suppression so it is
 * only toggled on a real change.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityTransitionListener extends AnimatorListenerAdapter implements StateListener2 {
    public boolean layoutSuppressed;
    public boolean animationCancelled = false;
    public final View target;
    public final int finalVisibility;
    public final ViewGroup parent;
    public final boolean transitionEnabled;

    public VisibilityTransitionListener(View view, int finalVisibility) {
        this.target = view;
        this.finalVisibility = finalVisibility;
        this.parent = (ViewGroup) view.getParent();
        this.transitionEnabled = true;
        // The parent is captured once, so a view without a parent never has layout suppressed.
        setSuppressLayout(true);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancel only sets the flag; the end callback that follows skips the alpha change but
        // still lifts suppression.
        this.animationCancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.animationCancelled) {
            ViewPropertyCompat.setTransitionAlpha(this.target, this.finalVisibility);
            View parentView = this.parent;
            if (parentView != null) {
                parentView.invalidate();
            }
        }
        setSuppressLayout(false);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        // Only a forward end applies the final value and lifts suppression; a reverse end does
        // nothing.
        if (!isReverse) {
            if (!this.animationCancelled) {
                ViewPropertyCompat.setTransitionAlpha(this.target, this.finalVisibility);
                View parentView = this.parent;
                if (parentView != null) {
                    parentView.invalidate();
                }
            }
            setSuppressLayout(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {
        // Only a reverse start resets the value to 0; a forward start leaves the view as it is.
        if (isReverse) {
            ViewPropertyCompat.setTransitionAlpha(this.target, 0);
            View parentView = this.parent;
            if (parentView != null) {
                parentView.invalidate();
            }
        }
    }

    @Override
    public void onError(StateSource transition) {
        // An error or a pause detaches this listener, so later transition events no longer reach
        // it.
        transition.removeListener(this);
    }

    @Override
    public void onFinished() {
        // Calling onFinished always raises a NullPointerException.
        throw null;
    }

    @Override
    public void onPaused(StateSource transition) {
        transition.removeListener(this);
    }

    @Override
    public void onReset() {
        // onReset mirrors onStopped: it suppresses layout again and sets 0, where onStopped lifts
        // suppression and applies finalVisibility.
        setSuppressLayout(true);
        if (!this.animationCancelled) {
            ViewPropertyCompat.setTransitionAlpha(this.target, 0);
        }
    }

    @Override
    public void onResumed(StateSource transition) {
    }

    @Override
    public void onStarted(StateSource transition) {
    }

    @Override
    public void onStopped(StateSource transition) {
        setSuppressLayout(false);
        if (!this.animationCancelled) {
            ViewPropertyCompat.setTransitionAlpha(this.target, this.finalVisibility);
        }
    }

    public final void setSuppressLayout(boolean suppress) {
        // The guard makes repeated calls with the same value no-ops, and a null parent leaves
        // layoutSuppressed unchanged.
        if (!this.transitionEnabled || this.layoutSuppressed == suppress) {
            return;
        }
        ViewGroup viewGroup = this.parent;
        if (viewGroup == null) {
            return;
        }
        this.layoutSuppressed = suppress;
        ViewGroupUtils.suppressLayout(viewGroup, suppress);
    }
}
