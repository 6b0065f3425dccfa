/*
 * Carry-less arithmetic on binary-field elements held as arrays of 64-bit words, with word 0
 * holding the lowest bits. multiply cuts the low 132 bits of each operand into three 44-bit limbs,
 * forms five limb products with multiplyWord and interpolates them into a double-length result.
 * reduce then folds everything at and above bit 131 back into three words. multiplyReduce and
 * squareRepeated chain these steps, and square spreads bits so that only reduction remains
 * afterward.
 */
package app.syleren;

public abstract class BinaryFieldMath {

    public static final long[] CONSTANT_WORDS = {2791191049453778211L, 2791191049453778402L, 6L};

    /**
     * Addition in characteristic 2 is XOR, so no carry crosses words; z may be the same array as x
     * or y because each word is read before it is written.
     */
    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
    }

    public static void multiply(long[] x, long[] y, long[] zz) {
        // Split both operands into 44-bit limbs.
        long x0 = x[0];
        long x1 = x[1];
        // a2 takes bits 88..131: the top 40 bits of x[1] and the low 4 bits of x[2], placed at
        // limb bits 40..43.
        long a2 = (x[2] << 40 ^ x1 >>> 24) & 0xfffffffffffL;
        long a1 = (x1 << 20 ^ x0 >>> 44) & 0xfffffffffffL;
        long a0 = x0 & 0xfffffffffffL;
        long y0 = y[0];
        long y1 = y[1];
        long b2 = (y1 >>> 24 ^ y[2] << 40) & 0xfffffffffffL;
        long b1 = (y1 << 20 ^ y0 >>> 44) & 0xfffffffffffL;
        long b0 = y0 & 0xfffffffffffL;
        long[] u = new long[10];
        // zz doubles as the scratch table of multiplyWord until the final words are written, so it
        // needs at least 8 slots; multiplyReduce passes 8.
        multiplyWord(zz, a0, b0, u, 0);
        multiplyWord(zz, a2, b2, u, 2);
        long a3 = a0 ^ a1 ^ a2;
        long b3 = b0 ^ b1 ^ b2;
        multiplyWord(zz, a3, b3, u, 4);
        // The five products evaluate the limb polynomials at 0, at the top limb, at 1, and,
        // through these shifts by one and two bits, at x and at x+1, since (1+x)^2 = 1+x^2 over
        // GF(2).
        long aa = a1 << 1 ^ a2 << 2;
        long bb = b1 << 1 ^ b2 << 2;
        multiplyWord(zz, a0 ^ aa, b0 ^ bb, u, 6);
        multiplyWord(zz, a3 ^ aa, b3 ^ bb, u, 8);
        long u6 = u[6];
        long t0 = u[8] ^ u6;
        long u7 = u[7];
        long t1 = u[9] ^ u7;
        long u0 = u[0];
        long u1 = u[1];
        long v1 = u1 ^ u0 ^ u[4];
        long v2 = u1 ^ u[5];
        long u2 = u[2];
        long r0 = t0 << 1 ^ u6 ^ u0 ^ u2 << 4 ^ u2 << 1;
        long u3 = u[3];
        long r1 = v1 ^ (t0 ^ t1 << 1 ^ u7) ^ u3 << 4 ^ u3 << 1 ^ r0 >>> 44;
        long r2 = v2 ^ t1 ^ r1 >>> 44;
        long q0 = (r0 & 0xfffffffffffL) >>> 1 ^ (r1 & 1L) << 43;
        long q2 = r2 >>> 1;
        // The shift-XOR chain turns q0 into its prefix XOR, each bit becoming the XOR of itself
        // and all lower bits, which divides by x+1; for q0 = 0b100 the masked w0 has bits 2..43
        // set.
        long w0 = q0 ^ q0 << 1;
        w0 ^= w0 << 2;
        w0 ^= w0 << 4;
        w0 ^= w0 << 8;
        w0 ^= w0 << 16;
        w0 = (w0 ^ w0 << 32) & 0xfffffffffffL;
        // Bit 43 of w0 is carried into q1 so the division runs on across the limbs.
        long q1 = (r1 & 0xfffffffffffL) >>> 1 ^ (r2 & 1L) << 43 ^ w0 >>> 43;
        long w1 = q1 ^ q1 << 1;
        w1 ^= w1 << 2;
        w1 ^= w1 << 4;
        w1 ^= w1 << 8;
        w1 ^= w1 << 16;
        w1 = (w1 ^ w1 << 32) & 0xfffffffffffL;
        long q3 = w1 >>> 43 ^ q2;
        long w2 = q3 ^ q3 << 1;
        w2 ^= w2 << 2;
        w2 ^= w2 << 4;
        w2 ^= w2 << 8;
        w2 ^= w2 << 16;
        w2 ^= w2 << 32;
        zz[0] = u0;
        long z1 = v1 ^ w0 ^ u2;
        zz[1] = z1;
        long z2 = v2 ^ w1 ^ w0 ^ u3;
        zz[2] = z2;
        long z3 = w2 ^ w1;
        zz[3] = z3;
        long z4 = w2 ^ u[2];
        zz[4] = z4;
        long z5 = u[3];
        zz[5] = z5;
        // Pack the 44-bit limbs back into 64-bit words.
        zz[0] = u0 ^ z1 << 44;
        zz[1] = z1 >>> 20 ^ z2 << 24;
        zz[2] = z2 >>> 40 ^ z3 << 4 ^ z4 << 48;
        zz[3] = z3 >>> 60 ^ z5 << 28 ^ z4 >>> 16;
        zz[4] = z5 >>> 36;
        // The result fits in the first five words, so the sixth is cleared.
        zz[5] = 0L;
    }

    /**
     * Multiplies x by y without carries, reading x three bits at a time through table. Bits 0..44
     * of x are used, in 15-bit groups at shifts 0, 30 and 15. The low 44 bits of the product go to
     * z[zOff] and the rest to z[zOff+1].
     */
    public static void multiplyWord(long[] table, long x, long y, long[] z, int zOff) {
        // table holds the products of y with every 3-bit value.
        table[1] = y;
        // With y = 0b11, table[3] = 0b110 ^ 0b11 = 0b101, the carry-less product of 3 and 3.
        long y3 = table[3] = (table[2] = y << 1) ^ y;
        table[5] = (table[4] = y << 2) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        int bits = (int) x;
        long low = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6 ^ table[bits >>> 9 & 7] << 9
                ^ table[bits >>> 12 & 7] << 12;
        long high = 0L;
        int shift = 30;
        do {
            int chunk = (int) (x >>> shift);
            long product = table[chunk & 7] ^ table[chunk >>> 3 & 7] << 3 ^ table[chunk >>> 6 & 7] << 6 ^ table[chunk >>> 9 & 7] << 9
                    ^ table[chunk >>> 12 & 7] << 12;
            low ^= product << shift;
            // In Java, a shift by -shift is a shift by 64 - shift, so this collects the bits that
            // the left shift pushed out of low.
            high ^= product >>> -shift;
            shift -= 15;
        } while (shift > 0);
        z[zOff] = 0xfffffffffffL & low;
        z[zOff + 1] = low >>> 44 ^ high << 20;
    }

    public static void square(long[] x, long[] zz) {
        // Squaring in GF(2^m) spreads the bits of x apart with zeros in between.
        Checks.interleaveBatch(2, x, zz);
        // Spreads the low 8 bits of x[2] over 16 bits of zz[4]; for top = 0b11 the three steps
        // give 0x03, 0x03 and then 0b101.
        int top = (int) x[2] & 0xff;
        int spread = (top | top << 4) & 0xf0f;
        spread = (spread | spread << 2) & 0x3333;
        zz[4] = (spread | spread << 1) & 0x5555 & 0xffffffffL;
    }

    public static void multiplyReduce(long[] x, long[] y, long[] z) {
        long[] tt = new long[8];
        multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Folds bits at and above 131 back using x^131 = x^8 + x^3 + x^2 + 1, which the shifts of t by
     * 0, 2, 3 and 8 apply. x4 and x3 are folded first through t3 and t2, and bits 128..130 are
     * left in z[2].
     */
    public static void reduce(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long t3 = x3 ^ x4 >>> 59;
        long t2 = x2 ^ (x4 >>> 3 ^ x4 >>> 1 ^ x4 ^ x4 << 5) ^ t3 >>> 59;
        long t = t2 >>> 3;
        z[0] = x0 ^ (t3 << 61 ^ t3 << 63) ^ t ^ t << 2 ^ t << 3 ^ t << 8;
        z[1] = t2 >>> 59 ^ (x1 ^ (x4 << 61 ^ x4 << 63) ^ (t3 >>> 3 ^ t3 >>> 1 ^ t3 ^ t3 << 5));
        z[2] = 7L & t2;
    }

    /**
     * Squares n times, reducing after each step and reusing tt; at least one squaring is done even
     * when n is zero or negative.
     */
    public static void squareRepeated(long[] x, int n, long[] z) {
        long[] tt = new long[5];
        square(x, tt);
        while (true) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            square(z, tt);
        }
    }
}
