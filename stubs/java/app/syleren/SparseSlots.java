package app.syleren;

/*
 * Stand-in: androidx.collection SparseArrayCompat role (the slots of SlotCollection that SlotIterator
 * walks) that nothing in the app builds or calls; here so that SlotIterator compiles. A removed slot
 * holds DELETED and sets garbage; values are kept by position.
 */
public class SparseSlots {
    public static final Object DELETED = new Object();

    public Object[] values = new Object[0];
    public int count;
    public boolean garbage;

    /**
     * Neither read compacts first, as SparseArrayCompat's reads do, so count and positions still
     * include DELETED slots.
     */
    public int size() {
        return count;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
