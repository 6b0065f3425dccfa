/*
 * Immutable pair of a name and a list of entries. Both fields are used for comparing, hashing and
 * printing, and either one may be null.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

import guard.StringLookup;

public final class NamedEntries {
    public final String name;
    public final List entries;

    public NamedEntries(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedEntries)) {
            return false;
        }
        NamedEntries namedEntries = (NamedEntries) obj;
        String str = namedEntries.name;
        if (!Checks.areEqual(this.name, str)) {
            return false;
        }
        if (!Checks.areEqual(this.entries, namedEntries.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Null fields count as 0. A null name with an empty list gives 0 * 31 + 1 = 1, since an
        // empty list hashes to 1.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        List entries = this.entries;
        return result + (entries != null ? entries.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The looked-up prefix comes first, then the name, the entries and a closing parenthesis.
        StringBuilder builder = new StringBuilder(StringLookup.get(2530));
        builder.append(this.name);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(")");
        return builder.toString();
    }
}
