/*
 * Holds a growable byte array together with a count of the bytes in use. setValue only ensures
 * capacity, getValue reports the count, and getPayload wraps a copy trimmed to that count.
 */
package app.syleren;

import java.util.Arrays;

public final class ByteArrayBuffer extends ValueHolder {
    public byte[] buffer;
    public int count;

    @Override
    public final Object getPayload() {
        // Copying exactly count bytes keeps spare capacity out of the payload.
        byte[] byArray = Arrays.copyOf(this.buffer, this.count);
        Checks.checkNotNullExpressionValue(byArray, StringTable.StringLookup.get(922));
        return new UByteCollection(byArray);
    }

    // Grows the buffer to at least the requested size, doubling it when that is enough.
    @Override
    public final void setValue(int n) {
        int n2;
        int required = n;
        byte[] byArray = this.buffer;
        int n3 = byArray.length;
        if (n3 < required) {
            n3 = byArray.length * 2;
            // For example, length 8 with request 10 gives max(16, 10) = 16, while request 40 gives
            // 40; count is left unchanged.
            n2 = required < n3 ? n3 : required;
            byArray = Arrays.copyOf(byArray, n2);
            Checks.checkNotNullExpressionValue(byArray, "copyOf(...)");
            this.buffer = byArray;
        }
    }

    @Override
    public final int getValue() {
        return this.count;
    }
}
