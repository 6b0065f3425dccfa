/*
 * Arithmetic modulo the prime 2^255 - 19 on 8-word little-endian int arrays, each int read as an
 * unsigned 32-bit limb. Products and squares go through a 16-word buffer filled by BuildersKt and
 * are folded back by reduce, which relies on 2^255 ≡ 19. Results are written into the caller's z
 * array. Each operation ends with at most one conditional subtractPrime.
 */
package app.syleren;

public abstract class Curve25519Field2 {
    public static final int[] PRIME = {-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
    public static final int[] PRIME_DOUBLED = {361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823};

    /**
     * return -1 if x == 0, and 0 otherwise
     */
    public static int isZero(int[] x) {
        int d = 0;
        for (int i = 0; i < 8; ++i) {
            d |= x[i];
        }
        // Folding the low bit into d >>> 1 keeps any nonzero d nonzero while clearing the sign
        // bit, so d - 1 goes negative only for zero; e.g. d = 0x80000000 becomes 0x40000000 and
        // yields 0.
        d = (d >>> 1) | (d & 1);
        return (d - 1) >> 31;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[16];
        BuildersKt.multiplyLimbs(x, y, tt);
        reduce(tt, z);
    }

    // Reduces a 16-word product modulo 2^255 - 19 into 8 words.
    public static void reduce(int[] xx, int[] z) {
        int prev;
        // xx[7] is kept because its bit 255 moves into the high part and must later be taken back
        // off the low part.
        int top = prev = xx[7];
        int i = 0;
        // z receives bits 255 to 510 of the product; each word is the top bit of the previous word
        // plus the next word shifted left by one.
        while (i < 8) {
            int next = xx[8 + i];
            z[i] = prev >>> 31 | next << 1;
            i++;
            prev = next;
        }
        // Each step forms z[i] * 19 + xx[i] plus the carry from the step before, in long
        // arithmetic on unsigned values, so no bits are lost.
        long c = 19 & 0xffffffffL;
        long a0 = (z[0] & 0xffffffffL) * c + (xx[0] & 0xffffffffL);
        z[0] = (int) a0;
        long a1 = (z[1] & 0xffffffffL) * c + (xx[1] & 0xffffffffL) + (a0 >>> 32);
        z[1] = (int) a1;
        long a2 = (z[2] & 0xffffffffL) * c + (xx[2] & 0xffffffffL) + (a1 >>> 32);
        z[2] = (int) a2;
        long a3 = (z[3] & 0xffffffffL) * c + (xx[3] & 0xffffffffL) + (a2 >>> 32);
        z[3] = (int) a3;
        long a4 = (z[4] & 0xffffffffL) * c + (xx[4] & 0xffffffffL) + (a3 >>> 32);
        z[4] = (int) a4;
        long a5 = (z[5] & 0xffffffffL) * c + (xx[5] & 0xffffffffL) + (a4 >>> 32);
        z[5] = (int) a5;
        long a6 = (z[6] & 0xffffffffL) * c + (xx[6] & 0xffffffffL) + (a5 >>> 32);
        z[6] = (int) a6;
        long a7 = c * (z[7] & 0xffffffffL) + (0xffffffffL & xx[7]) + (a6 >>> 32);
        int z7 = (int) a7;
        z[7] = z7;
        // The count of 2^255 multiples left above bit 255 is twice a7's carry, plus the new top
        // bit, minus xx[7]'s top bit, which was already counted in the high part. That count times
        // 19 is added through NatUtils.addWordAt, and z[7] keeps only its low 31 bits.
        z[7] = (z7 & 0x7fffffff) + NatUtils.addWordAt(7, (((int) (a7 >>> 32) << 1) + ((z7 >>> 31) - (top >>> 31))) * 19, z);
        if (BuildersKt.isGreaterOrEqual(z, PRIME)) {
            subtractPrime(z);
        }
    }

    /**
     * n acts as a ninth word, so the value is n·2^256 + z. The bits from 255 up (n·2 plus z's top
     * bit) are times 19 and added back, and z[7] keeps its low 31 bits; e.g. n = 0 with bit 255
     * set adds 19 and clears that bit.
     */
    public static void mulSmall(int n, int[] z) {
        int top = z[7];
        z[7] = NatUtils.addWordAt(7, (n << 1 | top >>> 31) * 19, z) + (top & 0x7fffffff);
        if (BuildersKt.isGreaterOrEqual(z, PRIME)) {
            subtractPrime(z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[16];
        BuildersKt.squareLimbs(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares n times in a row with one buffer, giving x^(2^n); e.g. n = 3 gives x^8. The first
     * squaring always runs, so n of 0 or less still squares once.
     */
    public static void squareTimes(int n, int[] x, int[] z) {
        int[] tt = new int[16];
        BuildersKt.squareLimbs(x, tt);
        reduce(tt, z);
        while (--n > 0) {
            BuildersKt.squareLimbs(z, tt);
            reduce(tt, z);
        }
    }

    // Subtracts the prime: adds 19 to the low word and removes 2^255 from the top word.
    public static void subtractPrime(int[] z) {
        // The callers here invoke this only when z is at least the prime, so taking 2^255 off the
        // top word cannot wrap. A carry out of word 0 goes up through NatUtils.incrementAt before
        // the top word is adjusted.
        long a = (z[0] & 0xffffffffL) + 19L;
        z[0] = (int) a;
        long carry = a >> 32;
        long c = carry != 0L ? NatUtils.incrementAt(7, 1, z) : carry;
        z[7] = (int) ((z[7] & 0xffffffffL) - 2147483648L + c);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        // A nonzero result from subtractLimbs is treated as a borrow, meaning the difference
        // wrapped by 2^256. Subtracting 19 and adding 2^255, with the 2^256 lost to overflow,
        // turns it into x - y + p.
        if (BuildersKt.subtractLimbs(x, y, z) != 0) {
            long a = (z[0] & 0xffffffffL) - 19L;
            z[0] = (int) a;
            long borrow = a >> 32;
            long c = borrow != 0L ? NatUtils.decrementAt(7, 1, z) : borrow;
            z[7] = (int) ((0xffffffffL & z[7]) + 2147483648L + c);
        }
    }

    /**
     * Shifts all 8 words up one bit with zero carried in. For an input below the prime the doubled
     * value fits in 256 bits, so one conditional subtraction brings it back under the prime.
     */
    public static void twice(int[] x, int[] z) {
        NatUtils.shiftUpBit(8, 0, x, z);
        if (BuildersKt.isGreaterOrEqual(z, PRIME)) {
            subtractPrime(z);
        }
    }
}
