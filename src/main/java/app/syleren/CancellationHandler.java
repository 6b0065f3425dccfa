package app.syleren;

import java.util.concurrent.Future;

/**
 * Cancel action whose toString depends on kind: 0 wraps a Future, 1 a user-supplied
 * ActionCallback, anything else a Disposable.
 */
public final class CancellationHandler implements CancelAction {

    public final int kind;
    public final Object handle;

    public CancellationHandler(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    /**
     * Kind 0 cancels the future without interrupting it, 1 hands the cause to the user's callback,
     * anything else disposes the handle.
     */
    @Override
    public final void invoke(Throwable cause) {
        switch (kind) {
            case 0:
                ((Future) handle).cancel(false);
                return;
            case 1:
                ((ActionCallback) handle).invoke(cause);
                return;
            default:
                ((Disposable) handle).dispose();
        }
    }

    @Override()
    public final java.lang.String toString() {
        // The cast in each branch must match kind; a handle of another type throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                return new StringBuilder()
                        .append("CancelFutureOnCancel[")
                        .append((Future) handle)
                        .append("]")
                        .toString();
            case 1:
                return new StringBuilder()
                        .append("CancelHandler.UserSupplied[")
                        .append(((ActionCallback) handle).getClass().getSimpleName())
                        .append('@')
                        .append(IdentityHash.hexAddress(this))
                        .append(']')
                        .toString();

            default:
                return new StringBuilder()
                        .append(app.syleren.StringTable.lookup(516))
                        .append((Disposable) handle)
                        .append(']')
                        .toString();
        }

    }
}
