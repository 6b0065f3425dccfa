/*
 * Value object for a navigation destination, used where entries must be compared or hashed.
 * Equality and hashing cover the id, the options and the bundle contents, and toString prints the
 * id in hex.
 */
package app.syleren;

import android.os.Bundle;
import androidx.navigation.NavOptions;

import java.util.Set;

/** Navigation target id with optional navigation options and default arguments. */
public final class NavEntry {
    public Bundle args;

    public NavOptions navOptions;
    public final int navId;

    /**
     * Options and arguments start null and are set afterwards through their public fields.
     */
    public NavEntry(int navId) {
        this.navId = navId;
        this.navOptions = null;
        this.args = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof NavEntry)) {
            return false;
        }
        NavEntry other = (NavEntry) o;
        if (this.navId != other.navId) {
            return false;
        }
        if (!Checks.areEqual(this.navOptions, other.navOptions)) {
            return false;
        }
        if (!Checks.areEqual(this.args, other.args)) {
            // Bundles have no value equality, so compare the entries key by key.
            Set<String> keys = this.args != null ? this.args.keySet() : null;
            // When this entry has no bundle but the bundles still differ, the entries are unequal.
            // Otherwise each key of this bundle must map to an equal value in the other.
            if (keys == null) {
                return false;
            }
            if (keys.isEmpty()) {
                return true;
            }
            for (String key : keys) {
                Object thisArg = this.args != null ? this.args.get(key) : null;
                Object otherArg = other.args != null ? other.args.get(key) : null;
                if (!Checks.areEqual(thisArg, otherArg)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id, the options and each argument value in key order. With navId 5, no options
        // and no arguments, the result is 31*5+0 = 155.
        int result = 31 * navId + (navOptions != null ? navOptions.hashCode() : 0);
        Set<String> keys = this.args != null ? this.args.keySet() : null;
        if (keys != null) {
            for (String key : keys) {
                Object arg = args != null ? args.get(key) : null;
                result = 31 * result + (arg != null ? arg.hashCode() : 0);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NavEntry.class.getSimpleName());
        sb.append(app.syleren.StringTable.get(1759));
        // The id is printed in hex, so navId 255 appears as "ff" followed by ")". Arguments are
        // not printed.
        sb.append(Integer.toHexString(navId));
        sb.append(")");
        if (navOptions != null) {
            sb.append(" navOptions=");
            sb.append(navOptions);
        }
        String result = sb.toString();
        Checks.checkNotNullNamed(result, "sb.toString()");
        return result;
    }
}
