// Stand-in: posted steps of Material internals (kind 2: the clear-text end icon's deferred show;
// kind 1: SideSheetBehavior's and kind 23: BottomSheetBehavior's settling step, held by SheetState),
// internal roles that nothing in the app builds or calls; here so that ClearTextEndIconDelegate and
// SheetState compile.
package app.syleren;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Other kinds do nothing; Material's settling steps keep the sheet settling.
        if (kind == 2) {
            ((ClearTextEndIconDelegate) target).animateVisibility(true);
        }
    }
}
