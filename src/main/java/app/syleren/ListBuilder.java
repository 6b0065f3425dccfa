/*
 * Buffer whose build marks it copy-on-write, then wraps its array and size in an ImmutableList, or
 * returns EMPTY for size zero.
 */
package app.syleren;

public final class ListBuilder extends ObjectArrayBuffer {

    public ListBuilder(int capacity) {
        super(capacity);
    }

    public ImmutableList build() {
        copyOnWrite = true;
        Object[] items = this.items;
        int size = this.size;
        return size == 0 ? ImmutableList.EMPTY : new ImmutableList(size, items);
    }
}
