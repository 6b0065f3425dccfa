package app.syleren;

import android.view.View;

import java.util.ArrayList;

/*
 * Stand-in: recyclerview's DefaultItemAnimator mover/changer/adder runnables (kind 0 moves, 1 changes,
 * 2 additions) of PendingAnimationsRunner that nothing in the app builds or calls; here so that it
 * compiles. Like RecyclerItemAnimator.runPendingAnimations it finishes each entry of the batch at once,
 * then drops the batch from the animator's batched list.
 */
public final class AnimationRunnable implements Runnable {
    public final RecyclerItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public AnimationRunnable(RecyclerItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            for (Object entry : this.batch) {
                BaseViewHolder holder = ((ParseCounters) entry).sink;
                View view = holder.itemView;
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                this.animator.dispatchAnimationFinished(holder);
            }
            this.animator.movesLists.remove(this.batch);
        } else if (this.kind == 1) {
            for (Object entry : this.batch) {
                ChangeInfo change = (ChangeInfo) entry;
                if (change.oldHolder != null) {
                    this.animator.endChangeAnimation(change, change.oldHolder);
                }
                if (change.newHolder != null) {
                    this.animator.endChangeAnimation(change, change.newHolder);
                }
            }
            this.animator.changesLists.remove(this.batch);
        } else {
            for (Object entry : this.batch) {
                BaseViewHolder holder = (BaseViewHolder) entry;
                holder.itemView.setAlpha(1.0f);
                this.animator.dispatchAnimationFinished(holder);
            }
            this.animator.additionsLists.remove(this.batch);
        }
        this.batch.clear();
    }
}
