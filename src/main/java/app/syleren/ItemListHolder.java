/*
 * Value holder around a list of messages whose equality and hash depend only on the list contents.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

import guard.StringLookup;

public final class ItemListHolder {
    public final List<DomainMessage> items;

    public ItemListHolder(List items2) {
        this.items = items2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemListHolder)) {
            return false;
        }
        // Delegates to the list's own equality, so two holders with equal lists compare equal.
        if (Checks.areEqual(this.items, ((ItemListHolder) obj).items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.items;
        // A null list hashes to 0 instead of throwing.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(2493)).append(this.items).append(")").toString();
    }
}
