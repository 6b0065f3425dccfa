/*
 * Wraps one object and delegates equality and hashing to it; value must be non-null, since equals
 * and hashCode call methods on it.
 */
package app.syleren;

import app.syleren.StringTable;

public final class ValueHolder5 {
    public final Object value;

    public ValueHolder5(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueHolder5)) {
            return false;
        }
        return this.value.equals(((ValueHolder5) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    public final String toString() {
        // A StringTable prefix, the value, then a closing brace.
        return StringTable.get(2018) + this.value + '}';
    }
}
