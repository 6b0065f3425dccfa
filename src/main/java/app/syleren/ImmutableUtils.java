/*
 * Stateless helpers. The three hash loops share one scheme: they start from length plus one and
 * fold the elements in from the last to the first.
 */
package app.syleren;

/** Hash codes of arrays, as the curve elements and byte values compute them (257-multiplier folding). */
public final class ImmutableUtils {
    private ImmutableUtils() {
    }

    /** A copy of data (null stays null), so the holder's bytes can't be changed from outside. */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int hash(byte[] data) {
        // Null hashes to 0 while an empty array hashes to 1 (length 0 plus one), so the two stay
        // distinct.
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            // The byte is sign-extended. For {1} the loop computes (2 * 257) ^ 1 = 515, whereas a
            // negative byte also flips the high bits.
            hc ^= data[i];
        }
        return hc;
    }

    public static int hashBytes(byte[] data) {
        return hash(data);
    }

    /** The hash of the first n limbs of data. */
    public static int hashIntArray(int n, int[] data) {
        int i = n;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            hc ^= data[i];
        }
        return hc;
    }

    /** The hash of the first n words of data. */
    public static int hashLongs(long[] data, int n) {
        int i = n;
        int hc = i + 1;
        while (--i >= 0) {
            long di = data[i];
            hc *= 257;
            hc ^= (int) di;
            hc *= 257;
            hc ^= (int) (di >>> 32);
        }
        return hc;
    }
}
