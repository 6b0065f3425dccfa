/*
 * Wraps a ValueList taken from a CompatHelper's payload so it can serve as a key. Equality and
 * hash follow that list, and two null lists are equal.
 */
package app.syleren;

import com.google.android.gms.common.internal.Objects;

public final class ListKey {
    public final ValueList key;

    public ListKey(CompatHelper compatHelper) {
        this.key = (ValueList) compatHelper.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListKey)) {
            return false;
        }
        return Objects.equal(this.key, ((ListKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.key);
    }
}
