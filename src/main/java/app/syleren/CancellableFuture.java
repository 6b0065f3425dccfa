/*
 * Adapts a scheduled future to the Cancellable interface; cancel() asks the future to cancel
 * without interrupting a task that is already running.
 */
package app.syleren;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class CancellableFuture implements Cancellable {
    public final Future future;

    public CancellableFuture(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void cancel() {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        // The future's own string appears between a fixed prefix and a closing bracket.
        return StringTable.Decoder.decode(1341) + future + ']';
    }
}
