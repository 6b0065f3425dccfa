/*
 * An immutable pair of an int kind and an arbitrary data object, with value equality, hashing and
 * a readable string form.
 */
package app.syleren;

import app.syleren.StringTable;

public final class ApiResult2 {
    public final int kind;
    public final Object data;

    public ApiResult2(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    /**
     * Equal when the kinds match and Checks.areEqual accepts both data objects; kind is compared
     * first, so differing kinds return false without touching data.
     */
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResult2)) {
            return false;
        }
        ApiResult2 apiResult2 = (ApiResult2) obj;
        if (this.kind != apiResult2.kind) {
            return false;
        }
        areEqual = Checks.areEqual(this.data, apiResult2.data);
        return areEqual;
    }

    public final int hashCode() {
        // Combines kind and data with a 31 multiplier, counting null data as 0; for example, kind
        // 2 with data hashing to 5 gives 2*31+5 = 67.
        int i = this.kind * 31;
        Object obj = this.data;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        // A StringTable prefix, then the kind, ", data=", the data and a closing parenthesis.
        return StringTable.get(1894) + this.kind + ", data=" + this.data + ')';
    }
}
