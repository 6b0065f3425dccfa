/*
 * Wraps a value with a deadline five minutes after its creation, with equals, hashCode and
 * toString all built over both the value and that deadline.
 */
package app.syleren;

import guard.StringLookup;

public final class ExpiringValue {

    public final Object value;
    public final long expirationTimestamp;

    public ExpiringValue(Object obj) {
        this.value = obj;
        // 300000 ms is five minutes: a wrap created at 1,000,000 ms gets 1,300,000 ms.
        this.expirationTimestamp = System.currentTimeMillis() + 300000;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiringValue)) {
            return false;
        }
        ExpiringValue expiringValue = (ExpiringValue) obj;
        if (!Checks.areEqual(this.value, expiringValue.value)) {
            return false;
        }
        // Because the timestamp counts, two wraps of the same value made a millisecond apart are
        // not equal.
        return this.expirationTimestamp == expiringValue.expirationTimestamp;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int hashCode = obj == null ? 0 : obj.hashCode();
        long j = this.expirationTimestamp;
        // Combines the value hash with the long timestamp folded to 32 bits, the same fold
        // Long.hashCode uses.
        return (hashCode * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringLookup.lookup(2422));
        sb.append(this.value);
        sb.append(", expirationTimestamp=");
        sb.append(this.expirationTimestamp);
        sb.append(')');
        return sb.toString();
    }
}
