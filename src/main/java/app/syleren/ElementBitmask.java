/*
 * Builds the starting bitmask over a serial descriptor's elements, using one long for up to 64
 * elements and a long array for more. Bits at positions at or above the element count start set,
 * so only real element positions start clear; for example, 3 elements give -1L << 3, leaving only
 * bits 0 to 2 clear.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementBitmask {
    public final SerialDescriptor descriptor;
    public final CoroutineFunction owner;

    // Words used when element count > 64
    public final long[] maskWords;
    // Marks for the first 64 elements
    public long trailingMask;

    public static final long[] EMPTY_LONGS = new long[0];

    public ElementBitmask(SerialDescriptor descriptor, OwnerFunction owner) {
        Checks.checkNotNull(descriptor, StringTable.Decoder.decode(1324));
        this.descriptor = descriptor;
        this.owner = owner;

        int elementCount = descriptor.d();
        if (elementCount <= 64) {
            long trailing = 0L;
            // Java takes shift counts mod 64, so -1L << 64 would set every bit; exactly 64
            // elements therefore needs an explicit 0.
            if (elementCount == 64) {
                trailing = 0L;
            } else {
                trailing = -1L << elementCount; // Bits above the element indices set
            }
            this.trailingMask = trailing;
            this.maskWords = EMPTY_LONGS;
        } else {
            this.trailingMask = 0L;
            // For 65 to 128 elements this gives 1 word, and for 129 it gives 2.
            int wordCount = (elementCount - 1) >>> 6;
            long[] words = new long[wordCount];
            // For 100 elements the shift is taken mod 64, giving -1L << 36, which sets bits 36 to
            // 63, the slots past element 99.
            if ((elementCount & 63) != 0) {
                long last = words[wordCount - 1];
                words[wordCount - 1] = last | (-1L << elementCount); // high-index filler
            }
            this.maskWords = words;
        }
    }
}
