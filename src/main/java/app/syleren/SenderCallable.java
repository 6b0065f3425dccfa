/*
 * A Callable that, when run, returns the sender's version from EventSender.getVersion.
 */
package app.syleren;

import java.util.concurrent.Callable;

/** The version of the telemetry's sender (EventSender.getVersion), looked up on the background executor. */
public final class SenderCallable implements Callable {
    public final EventSender sender;
    public final int kind;

    public SenderCallable(EventSender sender, int kind) {
        // A null sender fails at construction rather than later when call runs.
        Checks.checkNotNullParameter(sender, "sender");
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return this.sender.getVersion();
    }
}
