/*
 * Extends Nat with steps that move a single carry or borrow. incrementAt and decrementAt stop at
 * the first limb that does not wrap, so most calls touch only one limb. shiftUpBit chains bits
 * from limb to limb through c.
 */
package app.syleren;

/**
 * Curve25519Field2's names for the limb steps of Nat (little-endian 32-bit limbs): a word added
 * from limb 0, a carry or borrow passed on from an offset, and the shift by one bit.
 */
public final class NatUtils extends Nat {
    private NatUtils() {
    }

    /** z += word (unsigned) over n limbs from limb 0; returns the carry. */
    public static int addWordAt(int n, int word, int[] z) {
        // Resolves to Nat's four-argument addWordAt with zOff 0.
        return addWordAt(n, word, 0, z);
    }

    /** Adds 1 at limb zOff, carrying up to limb n - 1; returns the carry out of it (0 or 1). */
    public static int incrementAt(int n, int zOff, int[] z) {
        for (int i = zOff; i < n; ++i) {
            // A limb that wraps to 0 produced a carry, so the next limb is incremented; any other
            // result ends the work.
            if (++z[i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /** Takes 1 at limb zOff, borrowing up to limb n - 1; returns 0, or -1 when it borrowed out of it. */
    public static int decrementAt(int n, int zOff, int[] z) {
        for (int i = zOff; i < n; ++i) {
            // A limb that wraps from 0 to -1 borrowed, so the next limb is decremented; if the
            // borrow runs past limb n - 1, the result is -1.
            if (--z[i] != -1) {
                return 0;
            }
        }
        return -1;
    }

    /** z = x << 1 over n limbs, the top bit of c shifted in at the bottom; returns the bit shifted out. */
    public static int shiftUpBit(int n, int c, int[] x, int[] z) {
        for (int i = 0; i < n; ++i) {
            int next = x[i];
            // c >>> 31 moves the top bit of the previous limb, or of the caller's c at limb 0,
            // into bit 0. next is read before z[i] is written, so x and z may be the same array.
            z[i] = (next << 1) | (c >>> 31);
            c = next;
        }
        return c >>> 31;
    }
}
