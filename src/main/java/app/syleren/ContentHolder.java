/*
 * Wraps the list of values handed to a definition body and lets the body fetch them either by
 * position or by type. A position past the end fails with a message naming the index and the
 * expected type. A type lookup returns the first value the key accepts.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of one lookup, handed to a definition's body as its second argument (for
 * example the navigation arguments a view model is created with). Empty for plain lookups.
 */
public class ContentHolder {
    public final List items;
    /**
     * The second constructor argument: bit 1 (value 2) set means the values are found by their
     * type wherever they stand, the only way the app uses them.
     */
    public final int mode;

    public ContentHolder(List items, int mode) {
        // A null list becomes an empty one, so size, iteration and toString never meet null.
        this.items = items != null ? items : new ArrayList();
        this.mode = mode;
    }

    /** The value at index, which the definition expects to be of type. */
    public Object elementAt(int index, TypeKey type) {
        // Only the upper bound is checked here; a negative index reaches List.get and fails there.
        if (index < this.items.size()) {
            return this.items.get(index);
        }
        throw new IllegalStateException("Can't get injected parameter #" + index + " from " + this + " for type '" + type.jClass.getName() + "'");
    }

    /** The first value of the given type, or null. */
    public Object getOrNull(TypeKey type) {
        Checks.checkNotNullParameter(type, "clazz");
        // Scans in list order, so when two items match, the earlier one is returned and the later
        // one is never seen.
        for (Object item : this.items) {
            if (type.isInstance(item)) {
                return item;
            }
        }
        return null;
    }

    public final int size() {
        return this.items.size();
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + this.items;
    }
}
