package app.syleren;

import java.util.ArrayList;

/*
 * Stand-in: recyclerview's SimpleItemAnimator/ItemAnimator role (durations, finished listeners and the
 * animate/end/run callbacks, here over the app's BaseViewHolder) of RecyclerItemAnimator and
 * PendingAnimationsRunner that nothing in the app builds or calls; here so that those classes compile.
 */
public abstract class ItemAnimatorBase {
    public long addDuration = 120L;
    public long removeDuration = 120L;
    public long moveDuration = 250L;
    public long changeDuration = 250L;
    /** The listeners told when all animations have finished (ItemAnimator's mFinishedListeners). */
    public final ArrayList pendingHolders = new ArrayList();

    public abstract boolean animateChange(BaseViewHolder oldHolder, BaseViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo);

    public abstract void endAnimation(BaseViewHolder holder);

    public abstract void runPendingAnimations();

    public abstract boolean isRunning();

    /** Reports a holder's animation as finished; the RecyclerView's listener is not part of the stand-in. */
    public void dispatchAnimationFinished(BaseViewHolder holder) {
    }
}
