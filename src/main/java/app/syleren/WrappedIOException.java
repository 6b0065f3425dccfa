package app.syleren;

import guard.StringLookup;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public final FailureReason reason;

    public WrappedIOException(FailureReason failureReason) {
        // The failure reason is appended to the message and also kept in reason so callers can
        // inspect it.
        super(StringLookup.get(1063) + failureReason);
        this.reason = failureReason;
    }
}
