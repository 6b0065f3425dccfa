/*
 * Makes random numbers from SecureRandom bytes. randomBytes gives an array whose big-endian value
 * fits in bitLength bits. randomInRange reads such bytes as a nonnegative BigInteger, retrying
 * until the value falls in range, or it moves the range so that it starts at zero.
 */
package app.syleren;

import java.math.BigInteger;
import java.security.SecureRandom;

/** Random values for key generation. */
public final class RandomHelper {
    private static final int MAX_ITERATIONS = 1000;

    private RandomHelper() {
    }

    /**
     * Random bytes that hold a value of at most bitLength bits: the spare high bits of the first
     * byte are cleared.
     */
    public static byte[] randomBytes(int bitLength, SecureRandom random) {
        if (bitLength < 1) {
            throw new IllegalArgumentException("bitLength must be at least 1");
        }
        // Rounds up to whole bytes: 10 bits need 2 bytes, and 8 bits need 1.
        int byteLength = (bitLength + 7) / 8;
        byte[] bytes = new byte[byteLength];
        random.nextBytes(bytes);
        int spareBits = byteLength * 8 - bitLength;
        // For bitLength 10, spareBits is 6 and the mask is 3, so only the low 2 bits of byte 0
        // survive and values run from 0 to 1023; for bitLength 8 the mask is 255 and keeps every
        // bit.
        bytes[0] &= (byte) (255 >>> spareBits);
        return bytes;
    }

    /** A uniformly random value from min to max, both included. */
    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        int order = min.compareTo(max);
        if (order >= 0) {
            if (order > 0) {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }
            return min;
        }
        // With a small min, drawing below max + 1 directly needs fewer tries than the offset.
        if (min.bitLength() > max.bitLength() / 2) {
            // For min 60 and max 100, 60 has 6 bits, more than 7 / 2 = 3, so the call draws from
            // 0..40 and adds 60; a zero min never takes this branch, so the inner call ends.
            return randomInRange(BigInteger.ZERO, max.subtract(min), random).add(min);
        }
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            // Signum 1 reads the bytes as a nonnegative magnitude; with max 100 this draws 7-bit
            // values 0..127 and keeps only those from min to 100.
            BigInteger x = new BigInteger(1, randomBytes(max.bitLength(), random));
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0) {
                return x;
            }
        }
        // Practically never reached: draw the offset from min instead, which always fits.
        return randomInRange(BigInteger.ZERO, max.subtract(min), random).add(min);
    }
}
