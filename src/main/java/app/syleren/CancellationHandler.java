package app.syleren;

import java.util.concurrent.Future;

/**
 * Cancel action whose toString depends on kind: 0 wraps a Future, 1 a user-supplied
 * ActionCallback, anything else a ReleasableHandle.
 */
public final class CancellationHandler implements CancelAction {

    public final int kind;
    public final Object handle;

    public CancellationHandler(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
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
                        .append((ReleasableHandle) handle)
                        .append(']')
                        .toString();
        }

    }
}
