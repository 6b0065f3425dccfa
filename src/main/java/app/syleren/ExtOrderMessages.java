/*
 * Value holder for a list of DomainMessage items; equality, hashing and the text form all come
 * from that list.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class ExtOrderMessages
{
    public final List<DomainMessage> items;
    
    /**
     * Takes a raw List and stores it without a copy or element check, so the elements are assumed
     * to be DomainMessage.
     */
    public ExtOrderMessages(final List items) {
        this.items = items;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtOrderMessages)) {
            return false;
        }
        final ExtOrderMessages extOrderMessages = (ExtOrderMessages)o;
        return Checks.areEqual(this.items, extOrderMessages.items);
    }
    
    @Override
    public final int hashCode() {
        final List items = this.items;
        // A null list hashes to 0 instead of throwing.
        return items == null ? 0 : items.hashCode();
    }
    
    @Override
    public final String toString() {
        // The text form is a string-table prefix, then the list's own text, then a closing
        // parenthesis.
        return new StringBuilder(StringTable.lookup.get(1607)).append(this.items).append(")").toString();
    }
}
