/*
 * An IOException that keeps the HTTP/2 ErrorCode it was created with in reason and puts that code
 * after a looked-up prefix in the message.
 */
package app.syleren;

import guard.StringLookup;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class WrappedIOException extends IOException {
    public final ErrorCode reason;

    public WrappedIOException(ErrorCode failureReason) {
        super(StringLookup.get(1063) + failureReason);
        this.reason = failureReason;
    }
}
