/*
 * One Runnable that switches on kind between unrelated deferred tasks, casting target and arg to
 * what each kind expects. Kind 11 reposts itself every animation frame until its scroll ends. Any
 * other unlisted kind throws IllegalStateException naming the kind. A wrong target or arg type
 * only shows up when run, as ClassCastException.
 */
package app.syleren;

/**
 * A piece of work run later on behalf of a screen, by kind (target and arg are what the kind
 * needs). 1: the action history's endless scrolling reached the end of the list: the next page,
 * from the cursor arg, is loaded. 3 and 4: a camera frame of the CAS device onboarding's QR code
 * scan (3) or of the connection-details scan (4) is done with, whatever the scan found: the frame
 * is closed and the view model takes the next one. 5: back on a connection reset's choice of the
 * device (target the screen).
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ScrollRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Convenience constructor for kinds that need no arg; note that kind comes first here but
     * second in the main constructor.
     */
    public ScrollRunnable(int kind, Object target) {
        this(target, kind, null);
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ((ActionHistoryDetailsViewModel) ((com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment) this.target).detailsViewModel.getValue()).loadMore((String) this.arg);
            return;
        }
        // The frame is closed first and the flag cleared after, so the view model is never offered
        // a new frame while this one is still open.
        if (this.kind == 3) {
            ((ImageProxy) this.target).close();
            ((CasQrScanViewModel) this.arg).processing.set(false);
            return;
        }
        if (this.kind == 4) {
            ((ImageProxy) this.target).close();
            ((ScanConnectionDetailsViewModel) this.arg).pendingNavigation.set(false);
            return;
        }
        if (this.kind == 5) {
            // One step back, or out of the onboarding from its first screen, as back does on the
            // other steps.
            com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment screen = (com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment) this.target;
            // popBackStack returns false when nothing is left to pop, and only then is the
            // activity finished.
            if (!androidx.navigation.fragment.NavHostFragment.findNavController(screen).popBackStack()) {
                screen.requireActivity().finish();
            }
            return;
        }
        if (this.kind == 11) {
            // One frame of the list's edge auto-scroll: scroll by the ramped speed and come again next
            // frame, until the ramp-down ends or the list can't move further.
            ListAutoScroller owner = (ListAutoScroller) this.target;
            // A cleared scrollActive ends the repost chain before the scroller is touched.
            if (!owner.scrollActive) {
                return;
            }
            // isScrolling marks the first frame after a start: it is cleared and the scroller
            // started once, so later frames only step it.
            if (owner.isScrolling) {
                owner.isScrolling = false;
                owner.scroller.start();
            }
            // Either end condition also clears scrollActive, so any later run of this runnable
            // returns at once.
            if (owner.scroller.isFinished() || !owner.canScrollInDirection()) {
                owner.scrollActive = false;
                return;
            }
            owner.scroller.computeScrollDelta();
            owner.listView.scrollListBy(owner.scroller.deltaY);
            // Posts this same instance for the next frame, which keeps the loop going without
            // allocating a new runnable.
            owner.view.postOnAnimation(this);
            return;
        }
        throw new IllegalStateException("ScrollRunnable kind " + this.kind);
    }
}
