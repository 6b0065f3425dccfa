/*
 * Read-only list view over an array of ByteStrings: size and get come straight from the array,
 * while contains, indexOf and lastIndexOf reject anything that is not a ByteString before using
 * the inherited search.
 */
package sf;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import okio.ByteString;

public final class CX extends AbstractList implements RandomAccess {
    public final ByteString[] s;
    public final int[] X;

    public CX(ByteString[] entries, int[] indices) {
        this.s = entries;
        X = indices;
    }

    @Override
    public final boolean contains(Object element) {
        // A non-ByteString argument, null included, returns false without scanning, matching the
        // -1 from indexOf and lastIndexOf.
        if (!(element instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) element);
    }

    @Override
    public final int getSize() {
        return s.length;
    }

    @Override
    public final Object get(int index) {
        return s[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) element);
    }
}
