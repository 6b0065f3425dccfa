package app.syleren;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // Message is the status code, then ": ", then the status message, or a fixed fallback text when it is null.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? app.guard.N.a(2357) : status.getStatusMessage()));
        this.status = status;
    }
}
