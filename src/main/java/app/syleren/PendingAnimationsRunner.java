/*
 * Runs one pass of a RecyclerView item animator's pending work, reading the animator and a posted
 * flag through reflective field access. Removals fade out at once. Moves and changes start
 * together, after the removal duration if removals were pending. Additions wait for removals plus
 * the longer of moves and changes. Each batch is copied into a list that the animator tracks
 * before the pending list is cleared. The posted-runner flag is reset at the end in every case.
 */
package app.syleren;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Acts upon stuff that was set up for later.
 */
public final class PendingAnimationsRunner implements Runnable
{

    public final RecyclerView recyclerView;

    public PendingAnimationsRunner(RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run()
    {
        RecyclerView recyclerView = this.recyclerView;
        // The item animator is read from the RecyclerView's private field by name. A null value
        // skips all animation work but still reaches the flag reset at the end.
        Object itemAnimator = LibraryFields.get(recyclerView, "mItemAnimator");
        if (itemAnimator != null)
        {
            RecyclerItemAnimator defaultItemAnimator = (RecyclerItemAnimator)itemAnimator;
            ArrayList pendingRemovals = defaultItemAnimator.pendingRemovals;
            // Each flag is taken before any list is cleared. The later branches depend on these
            // flags, even after pendingRemovals itself has been emptied.
            boolean removalsPending = !pendingRemovals.isEmpty();
            ArrayList pendingMoves = defaultItemAnimator.pendingMoves;
            boolean movesPending = !pendingMoves.isEmpty();
            ArrayList pendingChanges = defaultItemAnimator.pendingChanges;
            boolean changesPending = !pendingChanges.isEmpty();
            ArrayList pendingAdditions = defaultItemAnimator.pendingAdditions;
            boolean additionsPending = !pendingAdditions.isEmpty();
            if (removalsPending || movesPending || additionsPending || changesPending)
            {
                // First, remove stuff
                Iterator iterator = pendingRemovals.iterator();
                while (iterator.hasNext())
                {
                    BaseViewHolder holder = (BaseViewHolder)iterator.next();

                    View view = holder.itemView;
                    ViewPropertyAnimator animation = view.animate();
                    defaultItemAnimator.removeAnimations.add(holder);
                    // Each removal fades to alpha 0 over removeDuration. The holder is recorded in
                    // removeAnimations before start, so the listener can find it there when the
                    // fade ends.
                    animation.setDuration(defaultItemAnimator.removeDuration).alpha(0).setListener(new RemoveAnimationListener(defaultItemAnimator, holder, animation, view)).start();
                }
                pendingRemovals.clear();
                // Next, move stuff
                if (movesPending)
                {
                    // The copy is the list the runnable works on. It lets pendingMoves be cleared
                    // and refilled by new requests while a delayed run still holds this batch.
                    ArrayList movesCopy = new ArrayList();
                    movesCopy.addAll(pendingMoves);
                    defaultItemAnimator.movesLists.add(movesCopy);
                    pendingMoves.clear();
                    AnimationRunnable mover = new AnimationRunnable(defaultItemAnimator, movesCopy, 0);
                    // The runnable is posted on the first moved item's view, which exists because
                    // movesPending means the list was not empty. Waiting removeDuration lets the
                    // fades finish before items slide into the gaps.
                    if (removalsPending)
                    {
                        View view = ((ParseCounters) movesCopy.get(0)).sink.itemView;
                        WeakHashMap weakHashMap = ViewTags.viewMap;
                        view.postOnAnimationDelayed(mover, defaultItemAnimator.removeDuration);
                    } else
                    {
                        mover.run();
                    }
                }
                // Next, change stuff, to run in parallel with move animations
                if (changesPending)
                {
                    ArrayList changesCopy  = new ArrayList();
                    changesCopy.addAll(pendingChanges);
                    defaultItemAnimator.changesLists.add(changesCopy);
                    pendingChanges.clear();
                    // Changes use the same copy-and-register pattern with runnable kind 1, and
                    // they share the moves' delay, so the two run in parallel.
                    AnimationRunnable changer = new AnimationRunnable(defaultItemAnimator, changesCopy, 1);
                    if (removalsPending)
                    {
                        View view = ((ChangeInfo) changesCopy.get(0)).oldHolder.itemView;
                        WeakHashMap weakHashMap = ViewTags.viewMap;
                        view.postOnAnimationDelayed(changer, defaultItemAnimator.removeDuration);
                    } else
                    {
                        changer.run();
                    }
                }
                // Next, add stuff
                if (additionsPending)
                {
                    ArrayList additionsCopy = new ArrayList();
                    additionsCopy.addAll(pendingAdditions);
                    defaultItemAnimator.additionsLists.add(additionsCopy);
                    pendingAdditions.clear();
                    AnimationRunnable adder = new AnimationRunnable(defaultItemAnimator, additionsCopy, 2);
                    if (removalsPending || movesPending || changesPending)
                    {
                        long removeDuration = removalsPending ? defaultItemAnimator.removeDuration : 0;
                        long moveDuration = movesPending ? defaultItemAnimator.moveDuration : 0;
                        long changeDuration = changesPending ? defaultItemAnimator.changeDuration : 0;
                        // For example, removals 120, moves 250 and no changes give 120 + max(250,
                        // 0) = 370. If only changes were pending, the delay is just
                        // changeDuration.
                        long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
                        View view = ((BaseViewHolder) additionsCopy.get(0)).itemView;
                        WeakHashMap weakHashMap = ViewTags.viewMap;
                        view.postOnAnimationDelayed(adder, totalDelay);
                    } else
                    {
                        adder.run();
                    }
                }
            }
        }
        // Clearing the flag lets the RecyclerView post this runner again. It runs even when no
        // animator was found.
        LibraryFields.set(recyclerView, "mPostedAnimatorRunner", false);
    }
}
