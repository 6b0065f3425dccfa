/*
 * Holds a set of five algorithm ids filled at class load, plus a helper that writes a BigInteger
 * as little-endian bytes into a caller's buffer. The buffer must have room for length bytes from
 * offset on.
 */
package app.syleren;

import java.math.BigInteger;
import java.util.HashSet;

public abstract class IntegerBytes {
    public static final HashSet SUPPORTED_ALGORITHMS = new HashSet<>(5);

    static {
        SUPPORTED_ALGORITHMS.add(AlgorithmIds.FIRST);
        SUPPORTED_ALGORITHMS.add(AlgorithmIds.SECOND);
        SUPPORTED_ALGORITHMS.add(AlgorithmIds.THIRD);
        SUPPORTED_ALGORITHMS.add(AlgorithmIds.FOURTH);
        SUPPORTED_ALGORITHMS.add(AlgorithmIds.FIFTH);
    }

    // Writes the value into target in reversed byte order, left-padded with zeros to the given length.
    public static void writeUnsignedBytes(byte[] target, int length, int offset, BigInteger value) {
        byte[] byteArray = value.toByteArray();
        // toByteArray is big-endian, so shorter values are padded at the front; for value 0x0180
        // and length 4 the array becomes 00 00 01 80 and is written as 80 01 00 00.
        if (byteArray.length < length) {
            byte[] padded = new byte[length];
            System.arraycopy(byteArray, 0, padded, length - byteArray.length, byteArray.length);
            byteArray = padded;
        }
        // Bytes are read from the end of the array, so when toByteArray returns more than length
        // bytes, such as an extra leading sign byte, only the lowest length bytes are written.
        for (int i = 0; i != length; i++) {
            target[offset + i] = byteArray[(byteArray.length - 1) - i];
        }
    }
}
