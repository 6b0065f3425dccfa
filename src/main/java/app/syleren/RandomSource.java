/*
 * Base for random sources. The static implementation is picked once from the platform version.
 * nextIntRange builds uniformly distributed bounded ints from the abstract nextBits and nextRawInt
 * that subclasses supply.
 */
package app.syleren;

import app.syleren.StringTable;

public abstract class RandomSource {
    public static final DefaultRandomSource instance = new DefaultRandomSource();
    public static final RandomSourceBase implementation;

    static {
        Integer sdkVersion = PlatformInfo.sdkVersion;
        boolean belowApi34 = false;
        // A known version below 34 selects RandomProvider; a null version or 34 and above selects
        // ThreadLocalRandomSource.
        if (sdkVersion != null && sdkVersion.intValue() < 34) {
            belowApi34 = true;
        }
        implementation = belowApi34 ? new RandomProvider() : new ThreadLocalRandomSource();
    }

    /**
     * Returns a value in [i, i2); i2 must exceed i, otherwise an IllegalArgumentException naming
     * both bounds is thrown.
     */
    public int nextIntRange(int i, int i2) {
        int nextRawInt;
        int nextBits;
        if (i2 > i) {
            int i3 = i2 - i;
            // A span that overflows to exactly Integer.MIN_VALUE, for example i = -1 and i2 =
            // Integer.MAX_VALUE, is 2^31 and takes the power-of-two path with 31 bits.
            if (i3 > 0 || i3 == Integer.MIN_VALUE) {
                // power of two: take the needed number of bits directly
                if (((-i3) & i3) == i3) {
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i3);
                    return i + nextBits(31 - numberOfLeadingZeros);
                }
                // Draws a non-negative 31-bit value and reduces it modulo the span. The loop
                // repeats when the sum overflows, meaning the draw fell in the last partial block,
                // so every result stays equally likely.
                do {
                    nextRawInt = nextRawInt() >>> 1;
                    nextBits = nextRawInt % i3;
                } while ((i3 - 1) + (nextRawInt - nextBits) < 0);
                return i + nextBits;
            }
            // range wider than int: draw until the value falls inside
            while (true) {
                int nextRawInt2 = nextRawInt();
                if (i <= nextRawInt2 && nextRawInt2 < i2) {
                    return nextRawInt2;
                }
            }
        } else {
            IllegalArgumentException exception = new IllegalArgumentException(StringTable.get(2379) + Integer.valueOf(i) + ", " + Integer.valueOf(i2) + ").");
            throw exception;
        }
    }

    public abstract int nextBits(int i);

    public abstract int nextRawInt();

    public abstract int nextIntBelow(int i);
}
