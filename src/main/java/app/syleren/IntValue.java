/*
 * Immutable holder for a nullable Integer, with equals, hashCode and toString based on the value.
 */
package app.syleren;

import app.syleren.StringTable;

public final class IntValue {

    public final Integer value;

    public IntValue(Integer value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        Integer otherValue = ((IntValue) other).value;
        // Two holders of null are equal.
        return this.value == null ? otherValue == null : this.value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        Integer num = this.value;
        // A null value hashes to 1000003; value 5 gives 1000003 ^ 5 = 1000006.
        return 1000003 ^ (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // Output is the table prefix, then the value or "null", then a closing brace.
        StringBuilder sb = new StringBuilder(StringTable.get(1578));
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }
}
