/*
 * Animator listener whose behaviour is picked by kind. With kind 0 it forwards start, cancel and
 * end to the AnimationListener held in second. With any other kind, start and cancel fall back to
 * the adapter's empty handling, and end moves the InsetsAnimation in second to fraction 1 before
 * dispatching the end to the view.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object view;

    /**
     * Argument order differs from field order: the int comes last, and it selects the behaviour of
     * all three callbacks.
     */
    public AnimatorCallback(Object obj, Object obj2, Object obj3, int i) {
        super();
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.view = obj3;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationListener) this.second).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.second;
        switch (i) {
            case 0:
                ((AnimationListener) obj).onEnd();
                return;
            default:
                ((InsetsAnimation) obj).impl.setFraction(1.0f);
                InsetsAnimationDispatcher.dispatchEnd((View) this.view);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationListener) this.second).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
