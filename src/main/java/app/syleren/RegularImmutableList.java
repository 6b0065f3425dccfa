/*
 * Read-only list view over a shared array that reads every second slot, starting from an offset,
 * for length elements.
 */
package app.syleren;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public RegularImmutableList(int i, int i2, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override // java.util.List
    public final Object get(int i) {
        IdentityHash.checkElementIndex(i, this.length);
        // Elements sit at a stride of two; for example, with offset 1, index 2 reads slot 5.
        Object obj = this.elements[i + i + this.offset];
        // rejects null elements
        obj.getClass();
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
