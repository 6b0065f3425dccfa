/*
 * Value holder wrapping a list of DomainMessage items; equality, hash code and string form are all
 * derived from that list alone.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

import app.syleren.StringTable;

public final class ItemList {
    public final List<DomainMessage> items;

    /**
     * The list is stored as given, not copied, so later changes to it show through this holder and
     * its hash code.
     */
    public ItemList(List list) {
        items = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ItemList))
            return false;
        ItemList list = (ItemList) obj;
        return Checks.areEqual(items, list.items);
    }

    @Override
    public int hashCode() {
        List list = items;
        // A null list hashes to zero.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        // Builds the table prefix, then the list's own string form, then a closing parenthesis.
        return new StringBuilder(StringTable.lookup(1072)).append(items).append(')').toString();
    }
}
