/*
 * Multi-precision add and subtract on numbers held in int arrays, least significant limb first,
 * each limb read as unsigned through the mask M. Every step walks the limbs once and keeps the
 * running carry in a long: the low 32 bits go back into the limb and the rest moves up. Callers
 * pass n and must supply arrays of at least n limbs, or of offset plus n limbs for the window
 * forms.
 */
package app.syleren;

/**
 * Fixed-length steps on little-endian 32-bit limb arrays that P521Field calls with the limb count
 * first: plain adds and subtracts over the first n limbs, or into a window of z that starts at an
 * offset. Carries come back as 0 or 1, borrows as 0 or -1.
 */
public class Nat {
    /**
     * Masking an int with this gives its unsigned value in a long, so a limb of -1 counts as
     * 4294967295.
     */
    private static final long M = 0xFFFFFFFFL;

    protected Nat() {
    }

    /** z = x + y over n limbs; returns the carry. */
    public static int add(int n, int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < n; ++i) {
            // Two masked limbs plus a carry stay below 2^33, so the long never overflows. For
            // example, 0xFFFFFFFF + 0xFFFFFFFF + 1 = 0x1FFFFFFFF stores 0xFFFFFFFF and carries 1.
            c += (x[i] & M) + (y[i] & M);
            z[i] = (int) c;
            // Unsigned shift, since the sum is never negative, so the carry is always 0 or 1.
            c >>>= 32;
        }
        return (int) c;
    }

    /** z += x over n limbs; returns the carry. */
    public static int addTo(int n, int[] x, int[] z) {
        return addToAt(n, 0, x, z);
    }

    /** z[zOff..zOff+n) += x[0..n); returns the carry. */
    public static int addToAt(int n, int zOff, int[] x, int[] z) {
        long c = 0;
        for (int i = 0; i < n; ++i) {
            c += (x[i] & M) + (z[zOff + i] & M);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z = x - y over n limbs; returns 0, or -1 when it borrowed. */
    public static int subtract(int n, int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < n; ++i) {
            c += (x[i] & M) - (y[i] & M);
            z[i] = (int) c;
            // Signed shift: a negative difference leaves -1, which the next limb adds as its
            // borrow. For example, 0 - 1 stores 0xFFFFFFFF and carries -1.
            c >>= 32;
        }
        return (int) c;
    }

    /** z[zOff..zOff+n) -= x[0..n); returns 0, or -1 when it borrowed. */
    public static int subtractFrom(int n, int zOff, int[] x, int[] z) {
        long c = 0;
        for (int i = 0; i < n; ++i) {
            c += (z[zOff + i] & M) - (x[i] & M);
            z[zOff + i] = (int) c;
            // Same signed borrow as in subtract, with the window of z as the minuend.
            c >>= 32;
        }
        return (int) c;
    }

    /** z += word over n limbs; returns the carry. */
    public static int addWordTo(int n, int word, int[] z) {
        return IntLimbs.addWordTo(n, word, z);
    }

    /**
     * Adds word (taken as unsigned) at limb zOff of a number of n limbs, carrying up to its top;
     * returns the carry out of it.
     */
    public static int addWordAt(int n, int word, int zOff, int[] z) {
        long c = word & M;
        // Here n bounds the limb index, not a count from zOff. The loop ends as soon as the carry
        // is used up, so a word of 0 changes nothing.
        for (int i = zOff; i < n && c != 0; ++i) {
            c += z[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** Whether the first n limbs of x and y are equal. */
    public static boolean equal(int n, int[] x, int[] y) {
        // Scans from the top limb down and returns at the first limb that differs.
        for (int i = n - 1; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * z += 1 over the 16 low limbs (the 512 bits below P521Field's top word, which the caller keeps
     * apart); returns the carry out of them.
     */
    public static int increment(int[] z) {
        // z is passed as both source and target, so the increment happens in place.
        return IntLimbs.increment(16, z, z);
    }
}
