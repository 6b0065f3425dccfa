/*
 * Timeout that forwards every call to a replaceable delegate. Its own state is never consulted, so
 * deadlines and timeouts live entirely in the delegate.
 */
package app.syleren;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {

    /**
     * Public and mutable: reassigning it redirects all later calls, and earlier settings stay on
     * the old delegate.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        // Null delegates are rejected at construction, so the forwarding calls can assume one is
        // present.
        Checks.checkParamNotNull(delegate, StringTable.StringTable.lookup(0x48f));
        this.delegate = delegate;

    }

    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public Timeout deadlineNanos(long deadlineNanoTime) {
        return this.delegate.deadlineNanos(deadlineNanoTime);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public Timeout setTimeout(long timeout, TimeUnit unit) {
        // Checks the unit before the delegate sees the call.
        Checks.checkParamNotNull(unit, "unit");
        return this.delegate.setTimeout(timeout, unit);
    }
}
