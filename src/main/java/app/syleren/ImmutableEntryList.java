/*
 * Read-only list view that presents an ImmutableArrayHolder's key/value pairs as Map entries and
 * builds a new SimpleImmutableEntry on each get.
 */
package app.syleren;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableList {
    public final ImmutableArrayHolder list;

    public ImmutableEntryList(ImmutableArrayHolder holder) {
        this.list = holder;
    }

    @Override
    public final int size() {
        return list.size;
    }

    @Override
    public final Object get(int index) {
        ImmutableArrayHolder holder = list;
        IdentityHash.checkElementIndex(index, holder.size);
        // Keys and values are interleaved, so entry 3 reads its key from entries[6] and its value
        // from entries[7].
        int offset = index + index;
        Object[] entries = holder.entries;
        Object key = entries[offset];
        // getClass() throws NullPointerException when a key or value slot is null.
        key.getClass();
        Object value = entries[offset + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
