/*
 * Stores an object in a power-of-two array slot chosen by masking a long index.
 */
package app.syleren;

import guard.StringLookup;

public abstract class HashSlots {
    public static final CompatAdapter slotCodec = new CompatAdapter(19, StringLookup.lookup(3016));

    public static final void setSlot(Object[] objArr, long j, Object obj) {
        // With length 8, index 13 lands in slot 13 & 7 = 5; the int cast keeps the low 32 bits
        // first.
        objArr[(int) j & objArr.length - 1] = obj;
    }
}
