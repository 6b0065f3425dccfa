/*
 * Works only on caller-supplied word arrays, with no state between calls; the field operations
 * take m and ks on every call. Multiplication builds the full carry-less product and then reduces
 * it bit by bit. Squaring, inversion, square root, trace and half-trace are all built from
 * repeated multiplication. An output may alias an input where a method says so, because results
 * are built in temporary arrays first.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * Arrays of 64-bit words, little-endian (bit i is bit i % 64 of word i / 64): the plain steps the
 * binary-field elements share (convert, compare, copy), and the arithmetic of GF(2^m) on them. A
 * field is named by its reduction polynomial x^m + x^ks[0] + ... + 1, given as m and ks (the middle
 * exponents, all below m): a trinomial has one, a pentanomial three.
 */
public final class LongArrays {
    private LongArrays() {
    }

    // --- plain steps ---

    /** The words of 0 <= x < 2^bits; anything else is not a field value. */
    public static long[] fromBigInteger(int bits, BigInteger x) {
        // A null, negative or too-wide value throws IllegalArgumentException.
        if (x == null || x.signum() < 0 || x.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        // ceil(bits / 64) words, so 163 bits need 3.
        long[] z = new long[(bits + 63) >>> 6];
        for (int i = 0; i < z.length; i++) {
            // longValue keeps the low 64 bits
            z[i] = x.shiftRight(i << 6).longValue();
        }
        return z;
    }

    /** The non-negative number the words hold. */
    public static BigInteger toBigIntegerFromLongs(long[] x) {
        // Eight big-endian bytes per word, with the lowest word at the end of the array.
        byte[] bytes = new byte[x.length << 3];
        for (int i = 0; i < x.length; i++) {
            long word = x[i];
            // Word i ends 8 * i bytes before the end of the array, so word 0 fills the last 8
            // bytes.
            int end = bytes.length - (i << 3);
            for (int j = 1; j <= 8; j++) {
                // Writes the low byte first, into the last slot, and moves towards the front.
                bytes[end - j] = (byte) word;
                word >>>= 8;
            }
        }
        // Signum 1 reads the bytes as unsigned, so a set top bit still gives a positive number.
        return new BigInteger(1, bytes);
    }

    public static boolean equalLongs(long[] x, long[] y) {
        // Goes through every word without stopping early; y must be at least as long as x.
        long diff = 0;
        for (int i = 0; i < x.length; i++) {
            diff |= x[i] ^ y[i];
        }
        return diff == 0;
    }

    public static boolean isZeroLongs(long[] x) {
        long bits = 0;
        for (long word : x) {
            bits |= word;
        }
        return bits == 0;
    }

    public static boolean isOneLongs(long[] x) {
        // Word 0 must be exactly 1 and every other word must be 0.
        long bits = x[0] ^ 1;
        for (int i = 1; i < x.length; i++) {
            bits |= x[i];
        }
        return bits == 0;
    }

    /** Copies all of x into z from index 0. */
    public static void copyLongs(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, x.length);
    }

    /** Copies all of x into z from index offset (a point table's row). */
    public static void copyTo(long[] x, long[] z, int offset) {
        System.arraycopy(x, 0, z, offset, x.length);
    }

    /** Word-wise XOR (the sum in GF(2^m)) of the first z.length words; z may be x or y. */
    public static void add(long[] x, long[] y, long[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    // --- GF(2^m) ---

    /**
     * The unreduced (carry-less) product of x and y into zz[0 .. x.length + y.length); zz must not
     * be x or y.
     */
    public static void multiplyExt(long[] x, long[] y, long[] zz) {
        // zz needs at least n words.
        int n = x.length + y.length;
        for (int i = 0; i < n; i++) {
            // Cleared first because every partial product is XORed into it.
            zz[i] = 0;
        }
        for (int i = 0; i < x.length; i++) {
            long a = x[i];
            if (a == 0) {
                continue;
            }
            for (int j = 0; j < y.length; j++) {
                long b = y[j];
                long low = 0;
                long high = 0;
                for (int bit = 0; bit < 64; bit++) {
                    // For each set bit of a, b shifted by that bit is XORed in: low takes the bits
                    // that stay in this word, and high takes those pushed past 64. For example, a
                    // = 2 and b = 0x8000000000000001 give low = 2 and high = 1.
                    if (((a >>> bit) & 1) != 0) {
                        low ^= b << bit;
                        // a shift by 64 would be a shift by 0 in Java, so bit 0 carries nothing
                        if (bit != 0) {
                            high ^= b >>> (64 - bit);
                        }
                    }
                }
                zz[i + j] ^= low;
                // i + j + 1 is at most x.length + y.length - 1, so it stays inside zz.
                zz[i + j + 1] ^= high;
            }
        }
    }

    /**
     * Reduces the polynomial in xx (any length) modulo x^m + x^ks + 1 into z (z.length words). Each
     * bit at or above m is cleared and folded in below it, from the top, so xx is left unchanged.
     */
    public static void reduce(long[] xx, int m, int[] ks, long[] z) {
        long[] t = xx.clone();
        // Goes from the top bit down, so bits folded in lower down are still visited.
        for (int bit = (t.length << 6) - 1; bit >= m; bit--) {
            if (((t[bit >>> 6] >>> bit) & 1) == 0) {
                continue;
            }
            t[bit >>> 6] ^= 1L << bit;
            int shift = bit - m;
            // x^bit = x^(bit-m) * x^m, and in the field x^m equals x^ks + 1. With m = 5 and ks =
            // {2}, bit 6 is cleared and bits 1 and 3 are set, since x^6 = x^3 + x.
            t[shift >>> 6] ^= 1L << shift;
            for (int k : ks) {
                int pos = shift + k;
                // pos = bit - m + k is below bit because k < m.
                t[pos >>> 6] ^= 1L << pos;
            }
        }
        for (int i = 0; i < z.length; i++) {
            // Extra words of z are zeroed. Only the low z.length words are copied; every bit from
            // m up has already been cleared.
            z[i] = i < t.length ? t[i] : 0;
        }
    }

    /** z = x * y mod the field's polynomial; z may be x or y. */
    public static void multiply(long[] x, long[] y, long[] z, int m, int[] ks) {
        // A fresh product array lets z alias x or y.
        long[] tt = new long[x.length + y.length];
        multiplyExt(x, y, tt);
        reduce(tt, m, ks, z);
    }

    /** z = x^(2^n), n squarings in a row (none for n below 1: z = x). */
    public static void squareN(long[] x, int n, long[] z, int m, int[] ks) {
        long[] r = x.clone();
        for (int i = 0; i < n; i++) {
            multiply(r, r, r, m, ks);
        }
        // Copies z.length words from the working copy, so z may be x.
        System.arraycopy(r, 0, z, 0, z.length);
    }

    /**
     * z = x^-1 = x^(2^m - 2), since x^(2^m - 1) = 1 for every x other than zero; zero has no inverse
     * and throws IllegalStateException.
     */
    public static void invert(long[] x, long[] z, int m, int[] ks) {
        if (isZeroLongs(x)) {
            throw new IllegalStateException();
        }
        long[] r = x.clone();
        // r = x^(2^i - 1) after step i
        for (int i = 1; i < m - 1; i++) {
            multiply(r, r, r, m, ks);
            // Squaring and then multiplying by x turns x^(2^k - 1) into x^(2^(k+1) - 1). With m =
            // 3, one pass gives x^3, and the final square gives x^6 = x^(2^3 - 2).
            multiply(r, x, r, m, ks);
        }
        // After m - 2 passes, r is x^(2^(m-1) - 1); squaring it gives the exponent 2^m - 2.
        multiply(r, r, z, m, ks);
    }

    /** The square root, x^(2^(m-1)): squaring is one-to-one in GF(2^m). */
    public static void sqrt(long[] x, long[] z, int m, int[] ks) {
        // Squaring the result gives x^(2^m) = x, which is why it is the root.
        squareN(x, m - 1, z, m, ks);
    }

    /** The trace x + x^2 + x^4 + ... + x^(2^(m-1)), which is 0 or 1. */
    public static int trace(long[] x, int m, int[] ks) {
        long[] t = x.clone();
        // The trace is 0 or 1, so only bit 0 of word 0 of each term matters.
        long sum = x[0];
        for (int i = 1; i < m; i++) {
            // After pass i, t is x^(2^i).
            multiply(t, t, t, m, ks);
            sum ^= t[0];
        }
        return (int) sum & 1;
    }

    /** The half-trace x + x^4 + x^16 + ... + x^(4^((m-1)/2)) of an odd-degree field. */
    public static void halfTrace(long[] x, long[] z, int m, int[] ks) {
        long[] t = x.clone();
        long[] sum = x.clone();
        // (m - 1) / 2 passes: with m = 163 that is 81, adding x^(4^1) up to x^(4^81).
        for (int i = 1; i <= (m - 1) / 2; i++) {
            // Two squarings per pass, so t goes from x^(4^(i-1)) to x^(4^i).
            squareN(t, 2, t, m, ks);
            add(sum, t, sum);
        }
        System.arraycopy(sum, 0, z, 0, z.length);
    }
}
