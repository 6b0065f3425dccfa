package app.syleren;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // Message is status.s, then ": ", then status.X, or a fixed fallback text when X is null.
        super(status.s + ": " + (status.X == null ? app.guard.N.a(2357) : status.X));
        this.status = status;
    }
}
