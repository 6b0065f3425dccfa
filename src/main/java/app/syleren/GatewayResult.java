/*
 * Pairs a non-null GatewayStatus with an optional value, and the constructor rejects a null status
 * before storing anything. Equality needs the exact same runtime class, so a subclass instance
 * never equals a plain GatewayResult with the same fields. hashCode mixes the two parts as the
 * status hash times 31 plus the value's hash, with a null value counting as 0.
 */
package app.syleren;

/**
 * A gateway's answer: the status the server returned (hasError() for codes 9000 to 12999) and the
 * value built from its answer (null when the answer carried none). GatewaySuccess and
 * GatewayFailure are the outcomes of the calls that have no status of their own.
 */
public class GatewayResult {
    public final GatewayStatus status;
    public final Object value;

    public GatewayResult(GatewayStatus status, Object value) {
        Checks.checkNotNullParameter(status, "status");
        this.status = status;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        GatewayResult result = (GatewayResult) other;
        return status.equals(result.status) && Checks.areEqual(value, result.value);
    }

    @Override
    public int hashCode() {
        return status.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "GatewayResult(status=" + status + ", value=" + value + ")";
    }
}
