/*
 * Static, non-instantiable helper that counts the set bits of a BigInteger.
 */
package app.syleren;

import java.math.BigInteger;

/** Counts for the key generator's weight rule. */
public final class BitCounter {
    private BitCounter() {
    }

    /** The Hamming weight of a non-negative value: how many of its bits are set. */
    public static int countBits(BigInteger value) {
        // For a negative value, bitCount counts the bits that differ from the sign bit.
        return value.signum() == 0 ? 0 : value.bitCount();
    }
}
