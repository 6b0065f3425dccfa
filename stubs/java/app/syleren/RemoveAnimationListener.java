package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/*
 * Stand-in: recyclerview's DefaultItemAnimator remove-animation listener role of
 * PendingAnimationsRunner that nothing in the app builds or calls; here so that it compiles. When the
 * fade ends the view is made visible again for reuse and the holder is reported finished.
 */
public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerItemAnimator animator;
    public final BaseViewHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveAnimationListener(RecyclerItemAnimator animator, BaseViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    /**
     * Handles only the end; recyclerview's listener also reports the remove as starting when the
     * fade begins.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.view.setAlpha(1.0f);
        this.animator.dispatchAnimationFinished(this.holder);
        this.animator.removeAnimations.remove(this.holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
