package app.syleren;

/**
 * A piece of work run later on behalf of a screen, by kind (target and arg are what the kind
 * needs). 1: the action history's endless scrolling reached the end of the list: the next page,
 * from the cursor arg, is loaded. 4: a camera frame of the connection-details scan is done with, whatever the scan found:
 * the frame is closed and the view model takes the next one.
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

    @Override
    public final void run() {
        if (this.kind == 1) {
            ((ActionHistoryDetailsViewModel) ((com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment) this.target).detailsViewModel.getValue()).loadMore((String) this.arg);
            return;
        }
        if (this.kind == 4) {
            ((ImageProxy) this.target).close();
            ((ScanConnectionDetailsViewModel) this.arg).pendingNavigation.set(false);
            return;
        }
        throw new IllegalStateException("ScrollRunnable kind " + this.kind);
    }
}
