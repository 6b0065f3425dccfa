/*
 * Read-only list view over an enum array. get and size read the array directly, and AbstractList
 * supplies the rest, so add, set and remove throw UnsupportedOperationException.
 */
package app.syleren;

import java.util.AbstractList;

/** The constants of an enum in declaration order, as an unmodifiable list (kotlin's EnumEntries). */
public final class EnumEntryList extends AbstractList {
    /**
     * Not copied, so a change to the passed array shows in the list.
     */
    private final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        Checks.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
