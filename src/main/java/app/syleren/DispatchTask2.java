/*
 * Runnable that delivers a text either as a subtitle through the target's view model or straight
 * into the target at an index, chosen by kind.
 */
package app.syleren;

/** Forwards a text to its target; kind 0 goes through the view model's scheduler. */
public final class DispatchTask2 implements Runnable {
    public final TextHost target;
    public final int index;
    public final CharSequence sequence;
    public final int kind;

    public DispatchTask2(TextHost target, int index, CharSequence text, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.sequence = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ControlViewModel control = target.viewModel;
                // Built lazily on the first kind-0 dispatch and stored on the view model, so later
                // dispatches reuse the same scheduler. index is ignored on this path.
                if (control.scheduler == null) {
                    control.scheduler = new TextWatcherBase(0, control);
                }
                control.scheduler.postSubtitle(sequence);
                return;
            // Every kind other than 0, for example 1, writes the text at index on the target.
            default:
                target.setTextAt(index, sequence);
                return;
        }
    }
}
