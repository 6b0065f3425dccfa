/*
 * Runnable that applies a primary and a secondary value to a LayoutState and calls notifyChanged
 * only when at least one of them actually differs.
 */
package app.syleren;

public final class LayoutUpdater implements Runnable {

    public final LayoutState target;
    public final int primary;
    public final int secondary;

    public LayoutUpdater(LayoutState layoutState, int i, int i2) {
        this.target = layoutState;
        this.primary = i;
        this.secondary = i2;
    }

    @Override
    public final void run() {
        boolean changed = false;
        if (this.target.currentPrimary != this.primary) {
            this.target.currentPrimary = this.primary;
            changed = true;
        }
        if (this.target.currentSecondary != this.secondary) {
            this.target.currentSecondary = this.secondary;
        } else if (!changed) {
            return;
        }
        this.target.notifyChanged();
    }
}
