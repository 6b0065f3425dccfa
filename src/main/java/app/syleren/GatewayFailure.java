/*
 * Builds a failed result from a list of error messages and derives the parent's status from that
 * list before the list is stored. Equality and hash use only the list, which is enough because the
 * status is computed from it.
 */
package app.syleren;

import java.util.List;

/**
 * A call that failed, with the messages that say why; its status carries the first message's code
 * and text.
 */
public final class GatewayFailure extends GatewayResult {
    public final List<ErrorMessage> errors;

    public GatewayFailure(List<ErrorMessage> errors) {
        super(statusOf(errors), null);
        this.errors = errors;
    }

    private static GatewayStatus statusOf(List<ErrorMessage> errors) {
        // The null check sits in this static helper because it has to run before the super call,
        // and that call needs the status.
        Checks.checkNotNullParameter(errors, "errors");
        if (errors.isEmpty()) {
            return new GatewayStatus(0, null);
        }
        ErrorMessage first = errors.get(0);
        // A code that is not an Integer, such as a String, gives status code 0 but keeps the first
        // message's text.
        return new GatewayStatus(first.code instanceof Integer ? (Integer) first.code : 0, first.message);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof GatewayFailure && errors.equals(((GatewayFailure) other).errors));
    }

    @Override
    public final int hashCode() {
        return errors.hashCode();
    }

    @Override
    public final String toString() {
        return "GatewayFailure(errors=" + errors + ")";
    }
}
