/*
 * A runnable whose kind picks what to do with its LayoutState. Kind 0 reposts a kind-3 copy
 * through a MainThreadExecutor. Kinds 1 and 2 call refresh. Any other kind calls perform, unless
 * the owner's cancelled flag is set at the moment it runs.
 */
package app.syleren;

public final class DelayedRunnable implements Runnable {
    public final LayoutState owner;
    public final int kind;

    public DelayedRunnable(LayoutState layoutState, int i) {
        this.kind = i;
        this.owner = layoutState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LayoutState layoutState = this.owner;
                layoutState.getClass();
                new MainThreadExecutor().execute(new DelayedRunnable(layoutState, 3));
                return;
            case 1:
                this.owner.refresh();
                return;
            case 2:
                this.owner.refresh();
                return;
            default:
                if (!this.owner.cancelled) {
                    this.owner.perform();
                    return;
                }
                return;
        }
    }
}
