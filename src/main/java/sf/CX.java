package sf;

import java.util.RandomAccess;

/**
 * Random-access list read directly from the entries array. Its size is the array length, and
 * indices X are only stored.
 */
public final class CX extends W implements RandomAccess {
    public final jd[] s;
    public final int[] X;

    public CX(jd[] entries, int[] indices) {
        this.s = entries;
        X = indices;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-jd elements are answered here, giving false or -1, so they never reach the
        // superclass search.
        if (!(element instanceof jd)) {
            return false;
        }
        return super.contains((jd) element);
    }

    @Override
    public final int e() {
        return s.length;
    }

    @Override
    public final Object get(int index) {
        return s[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof jd)) {
            return -1;
        }
        return super.indexOf((jd) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof jd)) {
            return -1;
        }
        return super.lastIndexOf((jd) element);
    }
}
