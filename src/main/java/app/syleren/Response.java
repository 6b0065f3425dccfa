/*
 * An immutable value holding the four parts of a CAS answer; only status is required, and the
 * other three may each be null.
 */
package app.syleren;

import java.util.List;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.CasMessageDto;

/**
 * A CAS answer as CasClient hands it to the gateway (AppDeviceStarter.processRequest) and the
 * mappers: the HTTP status, the payload read into its DTO (null when the answer had none or was
 * an error), the CAS messages of the answer (null when it had none) and, for a redirect (301),
 * the bank the connection moved to.
 */
public final class Response {
    public final Status status;
    public final Object body;
    public final List<CasMessageDto> entries;
    public final String location;

    public Response(Status status, Object body, List<CasMessageDto> entries, String location) {
        Checks.checkNotNullParameter(status, "status");
        this.status = status;
        this.body = body;
        this.entries = entries;
        this.location = location;
    }

    /** The HTTP status code and its reason phrase. */
    public static final class Status {
        public final int code;
        public final String message;

        /**
         * Neither part is validated, so any int and a null message are accepted.
         */
        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            // Example: code 404 with message "Not Found" prints "404 Not Found"; a null message
            // prints "404 null".
            return code + " " + message;
        }
    }

    @Override
    public String toString() {
        // Includes the body's own toString, so logging a response prints its payload as well.
        return "Response(status=" + status + ", body=" + body + ", entries=" + entries + ", location=" + location + ")";
    }
}
