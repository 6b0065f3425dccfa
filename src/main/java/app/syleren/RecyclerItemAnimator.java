/*
 * Item animator for a list view. animateChange and animateMoveImpl queue moves and changes, first
 * offsetting each view so it still appears at its old position. runPendingAnimations ends every
 * queued entry at once, resetting translation and alpha and reporting each holder as finished.
 * endAnimation removes a single holder from every pending list, batch and running list. isRunning
 * and dispatchFinishedWhenDone read all these lists together to decide when the animator is idle.
 */
package app.syleren;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class RecyclerItemAnimator extends ItemAnimatorBase {
    /**
     * Batches of holders, each an ArrayList; runPendingAnimations and endAnimation remove a batch
     * once it becomes empty.
     */
    public ArrayList additionsLists;

    /**
     * Batches of ChangeInfo entries, cleared one holder at a time through endChangeAnimation.
     */
    public ArrayList changesLists;

    /**
     * Holders with running view animations; runPendingAnimations cancels them, and endAnimation
     * drops a holder without dispatching.
     */
    public ArrayList addAnimations;

    public ArrayList changeAnimations;
    /**
     * Shared by all instances and created on first use from a default ValueAnimator's
     * interpolator.
     */
    public static TimeInterpolator interpolator;
    public boolean pending;
    public ArrayList moveAnimations;

    public ArrayList removeAnimations;

    /**
     * Holders whose alpha is reset to 1 when they are ended.
     */
    public ArrayList pendingAdditions;

    /**
     * ChangeInfo entries queued by animateChange.
     */
    public ArrayList pendingChanges;
    /**
     * ParseCounters entries queued by animateMoveImpl: sink is the holder, countA and countB the
     * start position, countC and countD the target.
     */
    public ArrayList pendingMoves;
    public ArrayList pendingRemovals;
    /**
     * Batches of ParseCounters move entries, emptied and removed like the other batch lists.
     */
    public ArrayList movesLists;

    /**
     * Cancels each holder's view animation, walking back to front; the holders stay in the list.
     */
    public static void cancelAnimations(ArrayList viewHolders) {
        int i = viewHolders.size() - 1;
        while (i >= 0) {
            ((BaseViewHolder) viewHolders.get(i)).itemView.animate().cancel();
            i--;
        }
    }

    /**
     * Ends any animation still queued for the holder, so its old state cannot overwrite the values
     * about to be set.
     */
    public final void prepareForAnimation(BaseViewHolder viewHolder) {
        if (interpolator == null) {
            interpolator = new ValueAnimator().getInterpolator();
        }
        viewHolder.itemView.animate().setInterpolator(interpolator);
        endAnimation(viewHolder);
    }

    @Override
    public final boolean animateChange(BaseViewHolder oldHolder, BaseViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo) {
        boolean animated;
        int preX = preInfo.left;
        int preY = preInfo.top;

        int postX;
        int postY;
        // isRemoved is called by reflection; a removed holder keeps its pre-layout position as its
        // target.
        if ((Boolean) LibraryFields.call(newHolder, "isRemoved", new Class<?>[0])) {
            postX = preInfo.left;
            postY = preInfo.top;
        } else {
            postX = postInfo.left;
            postY = postInfo.top;
        }
        if (oldHolder == newHolder) {
            animated = animateMoveImpl(oldHolder, preX, preY, postX, postY);
        } else {
            View oldView = oldHolder.itemView;
            // Captured before prepareForAnimation, whose endAnimation call may reset them, and
            // written back afterwards.
            float oldTranslationX = oldView.getTranslationX();
            float oldTranslationY = oldView.getTranslationY();
            float oldAlpha = oldView.getAlpha();
            prepareForAnimation(oldHolder);
            oldView.setTranslationX(oldTranslationX);
            oldView.setTranslationY(oldTranslationY);
            oldView.setAlpha(oldAlpha);
            prepareForAnimation(newHolder);
            View newView = newHolder.itemView;
            // Offsets the new view so it starts where the old one appears. Example: pre y 100,
            // post y 160, old translationY 10 gives -(60 - 10) = -50.
            newView.setTranslationX((float) (-((int) (((float) (postX - preX)) - oldTranslationX))));
            newView.setTranslationY((float) (-((int) (((float) (postY - preY)) - oldTranslationY))));
            newView.setAlpha(0.0f);
            ArrayList arrayList = this.pendingChanges;
            ChangeInfo changeInfo = new ChangeInfo();
            changeInfo.oldHolder = oldHolder;
            changeInfo.newHolder = newHolder;
            changeInfo.fromX = preX;
            changeInfo.fromY = preY;
            changeInfo.toX = postX;
            changeInfo.toY = postY;
            arrayList.add(changeInfo);
            animated = true;
        }
        return animated;
    }

    @Override
    public final void endAnimation(BaseViewHolder baseViewHolder) {
        View view = baseViewHolder.itemView;
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        // Walks backwards so that removing an entry does not shift the indexes still to be
        // visited.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            if (((ParseCounters) arrayList.get(i)).sink == baseViewHolder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(baseViewHolder);
                arrayList.remove(i);
            }
        }
        // Clears the holder from every pending ChangeInfo, dropping an entry once both of its
        // holders are gone.
        clearFromList(baseViewHolder, this.pendingChanges);
        if (this.pendingRemovals.remove(baseViewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(baseViewHolder);
        }
        if (this.pendingAdditions.remove(baseViewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(baseViewHolder);
        }
        ArrayList arrayList3 = this.changesLists;
        for (int i3 = arrayList3.size() - 1; i3 >= 0; i3--) {
            ArrayList arrayList4 = (ArrayList) arrayList3.get(i3);
            clearFromList(baseViewHolder, arrayList4);
            if (arrayList4.isEmpty()) {
                arrayList3.remove(i3);
            }
        }
        ArrayList arrayList5 = this.movesLists;
        for (int i5 = arrayList5.size() - 1; i5 >= 0; i5--) {
            ArrayList arrayList6 = (ArrayList) arrayList5.get(i5);
            for (int i6 = arrayList6.size() - 1; i6 >= 0; i6--) {
                if (((ParseCounters) arrayList6.get(i6)).sink == baseViewHolder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(baseViewHolder);
                    arrayList6.remove(i6);
                    if (arrayList6.isEmpty()) {
                        arrayList5.remove(i5);
                    }
                    // Only the first matching entry in each move batch is removed.
                    break;
                }
            }
        }
        ArrayList arrayList7 = this.additionsLists;
        for (int i7 = arrayList7.size() - 1; i7 >= 0; i7--) {
            ArrayList arrayList8 = (ArrayList) arrayList7.get(i7);
            if (arrayList8.remove(baseViewHolder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(baseViewHolder);
                if (arrayList8.isEmpty()) {
                    arrayList7.remove(i7);
                }
            }
        }
        // Running animations are only forgotten here; their finish was reported when they were
        // queued or ended.
        this.removeAnimations.remove(baseViewHolder);
        this.addAnimations.remove(baseViewHolder);
        this.moveAnimations.remove(baseViewHolder);
        this.changeAnimations.remove(baseViewHolder);
        // Reports completion if this removal left every list empty.
        dispatchFinishedWhenDone();
    }

    @Override
    public final void runPendingAnimations() {
        ArrayList<ParseCounters> moves = this.pendingMoves;
        int j = moves.size() - 1;
        while (j >= 0) {
            ParseCounters info = moves.get(j);
            View view = info.sink.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(info.sink);
            moves.remove(j);
            j--;
        }
        ArrayList<BaseViewHolder> removals = this.pendingRemovals;
        for (int i = removals.size() - 1; i >= 0; i--) {
            dispatchAnimationFinished(removals.get(i));
            removals.remove(i);
        }
        ArrayList<BaseViewHolder> additions = this.pendingAdditions;
        for (int i = additions.size() - 1; i >= 0; i--) {
            BaseViewHolder newHolder = additions.get(i);
            newHolder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(newHolder);
            additions.remove(i);
        }
        ArrayList<ChangeInfo> changes = this.pendingChanges;
        int k = changes.size() - 1;
        while (k >= 0) {
            ChangeInfo info2 = changes.get(k);
            BaseViewHolder oldHolder2 = info2.oldHolder;
            if (oldHolder2 != null) {
                endChangeAnimation(info2, oldHolder2);
            }
            BaseViewHolder newHolder3 = info2.newHolder;
            if (newHolder3 != null) {
                endChangeAnimation(info2, newHolder3);
            }
            k--;
        }
        // Each entry has already had both holders ended, so the whole list is dropped in one call.
        changes.clear();
        // Batches and running animations are only processed if something is still outstanding
        // after the pending lists are drained.
        if (isRunning()) {
            ArrayList<ArrayList> movesX = this.movesLists;
            for (int i2 = movesX.size() - 1; i2 >= 0; i2--) {
                ArrayList<ParseCounters> moves2 = movesX.get(i2);
                int j2 = moves2.size() - 1;
                while (j2 >= 0) {
                    ParseCounters info3 = moves2.get(j2);
                    View view2 = info3.sink.itemView;
                    view2.setTranslationY(0.0f);
                    view2.setTranslationX(0.0f);
                    dispatchAnimationFinished(info3.sink);
                    moves2.remove(j2);
                    if (moves2.isEmpty()) {
                        // Removes the batch by identity once its last entry is gone.
                        movesX.remove(moves2);
                    }
                    j2--;
                }
            }
            ArrayList<ArrayList> additionsListsX = this.additionsLists;
            for (int k2 = additionsListsX.size() - 1; k2 >= 0; k2--) {
                ArrayList<BaseViewHolder> additions2 = additionsListsX.get(k2);
                for (int i3 = additions2.size() - 1; i3 >= 0; i3--) {
                    BaseViewHolder newHolder4 = additions2.get(i3);
                    newHolder4.itemView.setAlpha(1.0f);
                    dispatchAnimationFinished(newHolder4);
                    additions2.remove(i3);
                    if (additions2.isEmpty()) {
                        additionsListsX.remove(additions2);
                    }
                }
            }
            ArrayList<ArrayList> changesLists2 = this.changesLists;
            for (int k3 = changesLists2.size() - 1; k3 >= 0; k3--) {
                ArrayList<ChangeInfo> changes3 = changesLists2.get(k3);
                for (int i4 = changes3.size() - 1; i4 >= 0; i4--) {
                    ChangeInfo info4 = changes3.get(i4);
                    BaseViewHolder oldHolder3 = info4.oldHolder;
                    if (oldHolder3 != null) {
                        endChangeAnimation(info4, oldHolder3);
                    }
                    BaseViewHolder newHolder5 = info4.newHolder;
                    if (newHolder5 != null) {
                        endChangeAnimation(info4, newHolder5);
                    }
                    if (changes3.isEmpty()) {
                        changesLists2.remove(changes3);
                    }
                }
            }
            // View animations still running are cancelled.
            cancelAnimations(this.removeAnimations);
            cancelAnimations(this.changeAnimations);
            cancelAnimations(this.addAnimations);
            cancelAnimations(this.moveAnimations);
            ArrayList holders = this.pendingHolders;
            if (holders.size() > 0) {
                CallbackUtil.reportUnhandled(holders.get(0));
                throw null;
            }
            holders.clear();
        }
    }

    @Override
    public final boolean isRunning() {
        boolean z = false;
        if (!this.pendingAdditions.isEmpty() ||
                !this.pendingChanges.isEmpty() ||
                !this.pendingMoves.isEmpty() ||
                !this.pendingRemovals.isEmpty() ||
                !this.changeAnimations.isEmpty() ||
                !this.removeAnimations.isEmpty() ||
                !this.addAnimations.isEmpty() ||
                !this.moveAnimations.isEmpty() ||
                !this.movesLists.isEmpty() ||
                !this.additionsLists.isEmpty() ||
                !this.changesLists.isEmpty()) {
            z = true;
        }
        return z;
    }

    /**
     * Returns false when the holder is already at its target, after dispatching finished;
     * otherwise it queues a move and returns true.
     */
    public final boolean animateMoveImpl(BaseViewHolder baseViewHolder, int i, int i2, int i3, int i4) {
        View view = baseViewHolder.itemView;
        // The start includes the current translation, read before prepareForAnimation can reset
        // it. Example: x 10 with translationX 5 starts at 15.
        int i5 = i + ((int) view.getTranslationX());
        int translationY = i2 + ((int) baseViewHolder.itemView.getTranslationY());
        prepareForAnimation(baseViewHolder);
        int i6 = i3 - i5;
        int i7 = i4 - translationY;
        if (i6 == 0 && i7 == 0) {
            dispatchAnimationFinished(baseViewHolder);
            return false;
        }
        if (i6 != 0) {
            // Offsets the view back by the move distance so it still appears at its start.
            // Example: start 15, target 40 gives translationX -25.
            view.setTranslationX((float) (-i6));
        }
        if (i7 != 0) {
            view.setTranslationY((float) (-i7));
        }
        ArrayList<ParseCounters> moves = this.pendingMoves;
        ParseCounters info = new ParseCounters();
        info.sink = baseViewHolder;
        info.countA = i5;
        info.countB = translationY;
        info.countC = i3;
        info.countD = i4;
        moves.add(info);
        return true;
    }

    public final void dispatchFinishedWhenDone() {
        // Acts only when every list is empty, that is, when the animator is idle.
        if (!isRunning()) {
            ArrayList holders = this.pendingHolders;
            if (holders.size() > 0) {
                CallbackUtil.reportUnhandled(holders.get(0));
                throw null;
            }
            holders.clear();
        }
    }

    public final void clearFromList(BaseViewHolder baseViewHolder, ArrayList arrayList) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = (ChangeInfo) arrayList.get(size);
            // An entry is removed only once both its old and new holders have been cleared.
            if (endChangeAnimation(changeInfo, baseViewHolder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                arrayList.remove(changeInfo);
            }
        }
    }

    public final boolean endChangeAnimation(ChangeInfo changeInfo, BaseViewHolder baseViewHolder) {
        // newHolder is matched first; the method returns false when neither slot holds this
        // holder, and leaves the view untouched.
        if (changeInfo.newHolder == baseViewHolder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder != baseViewHolder) {
            return false;
        } else {
            changeInfo.oldHolder = null;
        }
        // A view released from a change is reset to full opacity and no offset before being
        // reported finished.
        View view = baseViewHolder.itemView;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(baseViewHolder);
        return true;
    }
}
