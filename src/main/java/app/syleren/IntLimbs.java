/*
 * Limb arrays are little-endian: index 0 holds the lowest 32 bits, and each limb is read as
 * unsigned through the mask M. The add and subtract loops carry in a long and return the final
 * carry or borrow. The modular helpers convert limbs to BigInteger, compute, and store the reduced
 * result back through store.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * Arithmetic on natural numbers held as little-endian arrays of 32-bit limbs, the form the prime-field
 * elements keep their values in. The fixed-size limb helpers that the elements call under their
 * merged names (CloseUtil, LimbOps, ResultUtil, ModularOps, SecP224K1Field, ...) all come here; the modular steps
 * use the JDK's BigInteger, which does the same work over the element's own modulus.
 */
public final class IntLimbs {
    private static final long M = 0xFFFFFFFFL;

    private IntLimbs() {
    }

    public static BigInteger toBigInteger(int[] x) {
        byte[] bytes = new byte[x.length * 4];
        for (int i = 0; i < x.length; i++) {
            // Limbs are walked from the top so the bytes come out big-endian. For example, {1, 2}
            // becomes 2 * 2^32 + 1, and signum 1 keeps the result non-negative.
            int limb = x[x.length - 1 - i];
            bytes[i * 4] = (byte) (limb >>> 24);
            bytes[i * 4 + 1] = (byte) (limb >>> 16);
            bytes[i * 4 + 2] = (byte) (limb >>> 8);
            bytes[i * 4 + 3] = (byte) limb;
        }
        return new BigInteger(1, bytes);
    }

    /** The n limbs of a value that must be non-negative and fit in them. */
    public static int[] fromBigInteger(int n, BigInteger value) {
        // Example: with n = 2, the value 2^64 has bitLength 65 and is refused.
        if (value.signum() < 0 || value.bitLength() > n * 32) {
            throw new IllegalArgumentException();
        }
        int[] z = new int[n];
        store(value, z);
        return z;
    }

    /** Writes the low limbs of value into z; returns whatever is above them (the carry). */
    public static int store(BigInteger value, int[] z) {
        BigInteger v = value;
        for (int i = 0; i < z.length; i++) {
            // intValue keeps the low 32 bits. The returned carry is likewise only the low 32 bits
            // of what remains.
            z[i] = v.intValue();
            v = v.shiftRight(32);
        }
        return v.intValue();
    }

    public static int add(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < z.length; i++) {
            // The carry stays 0 or 1, and x and y must have at least z's length.
            c += (x[i] & M) + (y[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z = x - y over z's length; returns 0, or -1 when it borrowed. */
    public static int subtract(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < z.length; i++) {
            c += (x[i] & M) - (y[i] & M);
            z[i] = (int) c;
            // The arithmetic shift keeps a borrow as -1. For one limb, 0 minus 1 leaves z[0] all
            // ones and c at -1.
            c >>= 32;
        }
        return (int) c;
    }

    /** z -= x over z's length; returns 0, or -1 when it borrowed. */
    public static int subtractFrom(int[] x, int[] z) {
        return subtract(z, x, z);
    }

    /** z = x + 1 over n limbs; returns the carry. */
    public static int increment(int n, int[] x, int[] z) {
        long c = 1;
        for (int i = 0; i < n; i++) {
            c += x[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z += word over n limbs; returns the carry. */
    public static int addWordTo(int n, int word, int[] z) {
        long c = word & M;
        // Stops as soon as the carry is gone, leaving the higher limbs untouched.
        for (int i = 0; i < n && c != 0; i++) {
            c += z[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z += 2^32 + word over n limbs (the reduction of a carry out of a modulus 2^(32n) - 2^32 - word). */
    public static int add33To(int n, int word, int[] z) {
        // word goes into limb 0 and the 2^32 into limb 1, so n must be at least 2.
        long c = (z[0] & M) + (word & M);
        z[0] = (int) c;
        c >>>= 32;
        c += (z[1] & M) + 1;
        z[1] = (int) c;
        c >>>= 32;
        for (int i = 2; i < n && c != 0; i++) {
            c += z[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z = 2x over n limbs; returns the bit shifted out. */
    public static int twice(int n, int[] x, int[] z) {
        int c = 0;
        for (int i = 0; i < n; i++) {
            int next = x[i];
            // The top bit of each limb moves into the bottom bit of the next one.
            z[i] = (next << 1) | c;
            c = next >>> 31;
        }
        return c;
    }

    public static boolean isZero(int[] x) {
        for (int limb : x) {
            if (limb != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < x.length; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean equal(int[] x, int[] y) {
        // Only x's length is compared, so y must be at least that long.
        for (int i = x.length - 1; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    /** x >= y, both taken as unsigned numbers of x's length. */
    public static boolean gte(int[] x, int[] y) {
        for (int i = x.length - 1; i >= 0; i--) {
            // Flipping the sign bit makes a signed comparison order limbs as unsigned, so
            // 0x80000000 ranks above 1.
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a < b) {
                return false;
            }
            if (a > b) {
                return true;
            }
        }
        // Equal values count as greater-or-equal.
        return true;
    }

    /** 1 when x is zero, else 0. */
    public static int zeroFlag(int[] x) {
        return isZero(x) ? 1 : 0;
    }

    // --- modular steps over a modulus p given as limbs ---

    public static void multiplyMod(int[] p, int[] x, int[] y, int[] z) {
        // mod always gives a value in 0..p-1. store writes z.length limbs, so the result fits when
        // z is as long as p.
        store(toBigInteger(x).multiply(toBigInteger(y)).mod(toBigInteger(p)), z);
    }

    public static void squareMod(int[] p, int[] x, int[] z) {
        multiplyMod(p, x, x, z);
    }

    /** z = x^(2^n) mod p: x squared n times. */
    public static void squareNMod(int[] p, int n, int[] x, int[] z) {
        // With n = 0, x is stored as it is, without reduction.
        BigInteger modulus = toBigInteger(p);
        BigInteger v = toBigInteger(x);
        for (int i = 0; i < n; i++) {
            v = v.multiply(v).mod(modulus);
        }
        store(v, z);
    }

    public static void subtractMod(int[] p, int[] x, int[] y, int[] z) {
        // BigInteger.mod is never negative, so x < y wraps around: x = 1, y = 3 and p = 7 give 5.
        store(toBigInteger(x).subtract(toBigInteger(y)).mod(toBigInteger(p)), z);
    }

    /** z = 1/x mod p (the modulus is prime); zero has no inverse. */
    public static void invertMod(int[] p, int[] x, int[] z) {
        BigInteger value = toBigInteger(x);
        // Zero is refused up front. For any other value below the prime, modInverse succeeds.
        if (value.signum() == 0) {
            throw new IllegalArgumentException("'x' cannot be 0");
        }
        store(value.modInverse(toBigInteger(p)), z);
    }
}
