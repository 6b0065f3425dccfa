/*
 * Implements arithmetic modulo the prime 2^255 − 19 on elements stored as ten int limbs. Within
 * each half the limbs are 26, 26, 25, 26 and 25 bits wide, so limbs 0–4 and 5–9 each cover 128
 * bits. Addition and subtraction work limb by limb with no carry, so limbs may grow or go
 * negative. mul and square reduce and carry but can leave limb 9 slightly over its width, while
 * reduce and normalize bring values back into range. Pack and unpack convert one half to or from
 * four little-endian 32-bit words, and cmov, cneg and isZero use masks instead of branches.
 */
package app.syleren;

/**
 * Field arithmetic on elements held as ten limbs of alternating 26 and 25 bits.
 */
public abstract class Curve25519Field {
    public static final int[] D_LIMBS = {-32595792, -7943725, 4688975, 3500415, 6194736, 33281959, -12573105, -1002827,
            163343, 5703241};
    public static final int[] PRIME_LIMBS = {-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};

    /**
     * No carry is done, so each output limb can be one bit wider than the inputs. z may be x or y,
     * because each index is read before it is written.
     */
    public static void add(int[] x, int[] y, int[] z) {
        for (int i = 0; i < 10; i++) {
            z[i] = x[i] + y[i];
        }
    }

    /**
     * Each pair is read into locals before either output is written, so sum or diff may share an
     * array with x or y. diff limbs can come out negative.
     */
    public static void addSub(int[] x, int[] y, int[] sum, int[] diff) {
        for (int i = 0; i < 10; i++) {
            int xi = x[i];
            int yi = y[i];
            sum[i] = xi + yi;
            diff[i] = xi - yi;
        }
    }

    // Copies x (from xOff) into z where mask is all ones, keeps z where it is zero.
    public static void cmov(int mask, int xOff, int[] x, int[] z) {
        for (int i = 0; i < 10; i++) {
            int zi = z[i];
            // & binds tighter than ^, so this is zi ^ ((x ^ zi) & mask). A mask of -1 yields x's
            // limb and a mask of 0 yields zi, while any other mask would mix bits of both.
            z[i] = zi ^ (x[xOff + i] ^ zi) & mask;
        }
    }

    // Negates z when negate is 1, leaves it unchanged when it is 0.
    public static void cneg(int negate, int[] z) {
        // A negate of 1 gives mask -1, and (z ^ -1) + 1 is the two's-complement negative. A negate
        // of 0 gives mask 0 and leaves z unchanged.
        int mask = 0 - negate;
        for (int i = 0; i < 10; i++) {
            z[i] = (z[i] ^ mask) - mask;
        }
    }

    public static void copy(int xOff, int zOff, int[] x, int[] z) {
        for (int i = 0; i < 10; i++) {
            z[zOff + i] = x[xOff + i];
        }
    }

    // Splits four little-endian 32-bit words from bs into five limbs.
    public static void unpackBytes(int off, int zOff, byte[] bs, int[] z) {
        int w0 = readInt(off, bs);
        int w1 = readInt(off + 4, bs);
        int w2 = readInt(off + 8, bs);
        int w3 = readInt(off + 12, bs);
        // Limb 0 takes bits 0–25, limb 1 bits 26–51, limb 2 bits 52–76, limb 3 bits 77–102 and
        // limb 4 bits 103–127. The unsigned shift means limb 4 needs no mask.
        z[zOff] = w0 & 0x3ffffff;
        z[zOff + 1] = (w0 >>> 26 | w1 << 6) & 0x3ffffff;
        z[zOff + 2] = (w1 >>> 20 | w2 << 12) & 0x1ffffff;
        z[zOff + 3] = 0x3ffffff & (w3 << 19 | w2 >>> 13);
        z[zOff + 4] = w3 >>> 7;
    }

    // Splits four 32-bit words from x into five limbs.
    public static void unpackInts(int xOff, int zOff, int[] x, int[] z) {
        int w0 = x[xOff];
        int w1 = x[xOff + 1];
        int w2 = x[xOff + 2];
        int w3 = x[xOff + 3];
        z[zOff] = w0 & 0x3ffffff;
        z[zOff + 1] = (w0 >>> 26 | w1 << 6) & 0x3ffffff;
        z[zOff + 2] = (w1 >>> 20 | w2 << 12) & 0x1ffffff;
        z[zOff + 3] = 0x3ffffff & (w3 << 19 | w2 >>> 13);
        z[zOff + 4] = w3 >>> 7;
    }

    // Reads a little-endian 32-bit word.
    public static int readInt(int off, byte[] bs) {
        int low = bs[off] & 0xff | (bs[off + 1] & 0xff) << 8 | (bs[off + 2] & 0xff) << 16;
        // The top byte needs no 0xff mask, because its sign-extended bits land above bit 31 after
        // the shift by 24 and drop out.
        return bs[off + 3] << 24 | low;
    }

    // Joins five limbs from x into four little-endian 32-bit words in bs.
    public static void packBytes(int xOff, int off, byte[] bs, int[] x) {
        int x0 = x[xOff];
        int x1 = x[xOff + 1];
        int x2 = x[xOff + 2];
        int x3 = x[xOff + 3];
        int x4 = x[xOff + 4];
        // Inverse of unpackBytes. The ORs assume each limb is nonnegative and within its width, as
        // after normalize; otherwise bits from one limb merge into its neighbour's.
        writeInt(bs, x1 << 26 | x0, off);
        writeInt(bs, x1 >>> 6 | x2 << 20, off + 4);
        writeInt(bs, x2 >>> 12 | x3 << 13, off + 8);
        writeInt(bs, x4 << 7 | x3 >>> 19, off + 12);
    }

    // Joins five limbs from x into four 32-bit words in z.
    public static void packInts(int xOff, int zOff, int[] x, int[] z) {
        int x0 = x[xOff];
        int x1 = x[xOff + 1];
        int x2 = x[xOff + 2];
        int x3 = x[xOff + 3];
        int x4 = x[xOff + 4];
        z[zOff] = x1 << 26 | x0;
        z[zOff + 1] = x1 >>> 6 | x2 << 20;
        z[zOff + 2] = x2 >>> 12 | x3 << 13;
        z[zOff + 3] = x4 << 7 | x3 >>> 19;
    }

    // Writes n as a little-endian 32-bit word.
    public static void writeInt(byte[] bs, int n, int off) {
        bs[off] = (byte) n;
        bs[off + 1] = (byte) (n >>> 8);
        bs[off + 2] = (byte) (n >>> 16);
        bs[off + 3] = (byte) (n >>> 24);
    }

    // Returns -1 when all limbs are zero, otherwise 0.
    public static int isZero(int[] x) {
        int bits = 0;
        for (int i = 0; i < 10; i++) {
            bits |= x[i];
        }
        // bits >>> 1 | bits & 1 is zero only when bits is zero, and it is never negative.
        // Subtracting 1 therefore gives -1 only for zero, and >> 31 spreads the sign into -1 or 0.
        // Example: bits = 4 gives 2 − 1 = 1, then 0. Limbs are tested as stored, so an element
        // equal to the prime gives 0 unless normalized first.
        return (bits >>> 1 | bits & 1) - 1 >> 31;
    }

    public static void mul(int[] x, int[] y, int[] z) {
        // Every limb is read before z is written, so z may be the same array as x or y.
        int x0 = x[0];
        int y0 = y[0];
        int x1 = x[1];
        int y1 = y[1];
        int x2 = x[2];
        int y2 = y[2];
        int x3 = x[3];
        int y3 = y[3];
        int x4 = x[4];
        int y4 = y[4];
        int x5 = x[5];
        int y5 = y[5];
        int x6 = x[6];
        int y6 = y[6];
        int x7 = x[7];
        int y7 = y[7];
        int x8 = x[8];
        int y8 = y[8];
        int x9 = x[9];
        int y9 = y[9];
        // The product is built Karatsuba-style from three half-size products: the low halves
        // (limbs 0–4), the high halves (limbs 5–9) and the sums of the halves (t38, sx1 and so
        // on). The high half starts at bit 128, and 2^256 is congruent to 38 modulo the prime, so
        // terms at or past 2^256 are folded back multiplied by 38.
        long t0 = x0;
        long t1 = y0;
        long t2 = t0 * t1;
        long t3 = y1;
        long t4 = x1;
        long t5 = t4 * t1 + t0 * t3;
        long t6 = y2;
        long t7 = x2;
        long t8 = t7 * t1 + (t4 * t3 + t0 * t6);
        long t9 = y3;
        long t10 = x3;
        // A pair whose limb offsets add up past the target limb's start is doubled with << 1. For
        // example, x2 at bit 52 times y1 at bit 26 lands at bit 78, one past limb 3's start at 77.
        long u0 = Arithmetic.multiplyAdd(t10, t1, t0 * t9, t7 * t3 + t4 * t6 << 1);
        long t11 = y4;
        long t12 = x4;
        long u1 = Arithmetic.multiplyAdd(t12, t1, t10 * t3 + (t4 * t9 + t0 * t11), t7 * t6 << 1);
        long t13 = t12 * t3 + (t10 * t6 + (t7 * t9 + t4 * t11)) << 1;
        long t14 = t10 * t9 + (t12 * t6 + t7 * t11 << 1);
        long t15 = t12 * t9 + t10 * t11;
        long t16 = t12 * t11 << 1;
        long t17 = x5;
        long t18 = y5;
        long t19 = t17 * t18;
        long t20 = y6;
        long t21 = x6;
        long t22 = t21 * t18 + t17 * t20;
        long t23 = y7;
        long t24 = x7;
        long t25 = t24 * t18 + (t21 * t20 + t17 * t23);
        long t26 = y8;
        long t27 = x8;
        long u2 = Arithmetic.multiplyAdd(t27, t18, t17 * t26, t24 * t20 + t21 * t23 << 1);
        long t28 = y9;
        long t29 = x9;
        long u3 = Arithmetic.multiplyAdd(t29, t18, t27 * t20 + (t21 * t26 + t17 * t28), t24 * t23 << 1);
        long t30 = t2 - (t29 * t20 + (t27 * t23 + (t24 * t26 + t21 * t28))) * 76L;
        long t31 = t5 - (t27 * t26 + (t29 * t23 + t24 * t28 << 1)) * 38L;
        long t32 = t8 - (t26 * t29 + t27 * t28) * 38L;
        long t33 = u0 - t29 * t28 * 76L;
        long t34 = t14 - t22;
        long t35 = t16 - u2;
        int sx1 = x1 + x6;
        int sx2 = x2 + x7;
        int sy2 = y2 + y7;
        int sx3 = x3 + x8;
        long t36 = t15 - t25;
        int sy3 = y3 + y8;
        int sx4 = x4 + x9;
        int sy4 = y4 + y9;
        long t37 = t13 - t19;
        long t38 = x0 + x5;
        long t39 = y0 + y5;
        long t40 = t38 * t39;
        long t41 = y1 + y6;
        long t42 = sx1;
        long t43 = t42 * t39 + t38 * t41;
        long t44 = sy2;
        long t45 = sx2;
        long t46 = t45 * t39 + (t42 * t41 + t38 * t44);
        long t47 = sy3;
        long t48 = sx3;
        long u4 = Arithmetic.multiplyAdd(t48, t39, t38 * t47, t45 * t41 + t42 * t44 << 1);
        long t49 = sy4;
        long t50 = sx4;
        long u5 = Arithmetic.multiplyAdd(t50, t39, t48 * t41 + (t42 * t47 + t38 * t49), t45 * t44 << 1);
        // Limbs 8 and 9 are formed first so that the carry out of limb 9, which sits at bit 256,
        // can be folded into limb 0 times 38. The carry chain then runs upward from limb 0.
        long t51 = u4 - t33 + t35;
        int z8 = (int) t51 & 0x3ffffff;
        long t52 = u5 - u1 - u3 + (t51 >> 26);
        int z9 = (int) t52 & 0x1ffffff;
        long t53 = ((t52 >> 25) + (t41 * t50 + (t48 * t44 + (t45 * t47 + t42 * t49)) << 1) - t37) * 38L + t30;
        z[0] = (int) t53 & 0x3ffffff;
        long t54 = (t48 * t47 + (t50 * t44 + t45 * t49 << 1) - t34) * 38L + t31 + (t53 >> 26);
        z[1] = (int) t54 & 0x3ffffff;
        long t55 = (t47 * t50 + t48 * t49 - t36) * 38L + t32 + (t54 >> 26);
        z[2] = (int) t55 & 0x1ffffff;
        long t56 = ((t50 * t49 << 1) - t35) * 38L + t33 + (t55 >> 25);
        z[3] = (int) t56 & 0x3ffffff;
        long u6 = Arithmetic.multiplyAdd(u3, 38L, u1, t56 >> 26);
        z[4] = (int) u6 & 0x1ffffff;
        long t57 = t40 - t30 + t37 + (u6 >> 25);
        z[5] = (int) t57 & 0x3ffffff;
        long t58 = t43 - t31 + t34 + (t57 >> 26);
        z[6] = (int) t58 & 0x3ffffff;
        long t59 = t46 - t32 + t36 + (t58 >> 26);
        z[7] = 0x1ffffff & (int) t59;
        long t60 = (t59 >> 25) + z8;
        z[8] = (int) t60 & 0x3ffffff;
        // Limb 9 takes the last carry without masking, so it can end slightly above 25 bits.
        z[9] = z9 + (int) (t60 >> 26);
    }

    public static void normalize(int[] z) {
        // top is bit 254 of the element, which is bit 23 of limb 9, since limb 9 starts at bit
        // 231. The first pass adds 19·top while folding bits from 255 up, and the second pass
        // removes the 19·top and folds again. An input in [p, 2^255) thus ends as its value minus
        // p, because the added 19 pushes it past 2^255, where the second fold takes it.
        int top = z[9] >>> 23 & 1;
        reduce(top, z);
        reduce(-top, z);
    }

    public static void sub(int[] x, int[] y, int[] z) {
        for (int i = 0; i < 10; i++) {
            z[i] = x[i] - y[i];
        }
    }

    /**
     * This subtracts the element 1 from z in place, without carrying.
     */
    public static void subOne(int[] z) {
        z[0] -= 1;
    }

    // Folds the bits above limb 9 (plus x) back in as multiples of 19 and carries through all limbs.
    public static void reduce(int x, int[] z) {
        int z9 = z[9];
        int low = 0xffffff & z9;
        // Bits from 24 up in limb 9 sit at 2^255 and above, and 2^255 is congruent to 19, so they
        // and x go into limb 0 as multiples of 19. Example: z[9] = 2^24 + 5 and x = 0 add 19 to
        // z[0] and leave low = 5. The arithmetic >> lets a negative limb 9 or x fold as a negative
        // multiple.
        long t = (long) (((z9 >> 24) + x) * 19) + z[0];
        z[0] = (int) t & 0x3ffffff;
        long t1 = (t >> 26) + z[1];
        z[1] = (int) t1 & 0x3ffffff;
        long t2 = (t1 >> 26) + z[2];
        z[2] = (int) t2 & 0x1ffffff;
        long t3 = (t2 >> 25) + z[3];
        z[3] = (int) t3 & 0x3ffffff;
        long t4 = (t3 >> 26) + z[4];
        z[4] = (int) t4 & 0x1ffffff;
        long t5 = (t4 >> 25) + z[5];
        z[5] = (int) t5 & 0x3ffffff;
        long t6 = (t5 >> 26) + z[6];
        z[6] = (int) t6 & 0x3ffffff;
        long t7 = (t6 >> 26) + z[7];
        z[7] = 0x1ffffff & (int) t7;
        long t8 = (t7 >> 25) + z[8];
        z[8] = 0x3ffffff & (int) t8;
        // The final carry goes into limb 9 unmasked, so a long carry can set bit 24 again.
        // normalize's second pass depends on folding that bit.
        z[9] = low + (int) (t8 >> 26);
    }

    // Squares x into z, then squares z in place until n squarings are done.
    public static void squareRepeated(int n, int[] x, int[] z) {
        // n counts the total squarings, and at least one is always done. n = 3 squares once here
        // and twice in the loop, as n becomes 2 and then 1. An n of 0 or less still squares once.
        square(x, z);
        while (--n > 0) {
            square(z, z);
        }
    }

    public static void square(int[] x, int[] z) {
        int x0 = x[0];
        int x1 = x[1];
        int x2 = x[2];
        int x3 = x[3];
        int x4 = x[4];
        int x5 = x[5];
        int x6 = x[6];
        int x7 = x[7];
        int x8 = x[8];
        int x9 = x[9];
        // Uses the same three-product scheme as mul. Cross terms are precomputed doubled (t2, t4,
        // x6 * 2 and so on) because x_i·x_j and x_j·x_i are equal. All limbs are read first, so
        // squareRepeated can pass z as both input and output.
        long t0 = x0;
        long t1 = t0 * t0;
        long t2 = x1 * 2;
        long t3 = t0 * t2;
        long t4 = x2 * 2;
        long t5 = x1;
        long t6 = t5 * t5 + t0 * t4;
        long t7 = x3 * 2;
        long t8 = t0 * t7 + t2 * t4;
        long t9 = x4 * 2;
        long t10 = t5 * t7 + (t0 * t9 + x2 * t4);
        long t11 = t7 * t4 + t2 * t9;
        long t12 = x3;
        long t13 = t12 * t12 + t4 * t9;
        long t14 = t12 * t9;
        long t15 = x5;
        long t16 = t15 * t15;
        long t17 = x6 * 2;
        long t18 = t15 * t17;
        long t19 = x7 * 2;
        long t20 = x6;
        long t21 = t20 * t20 + t15 * t19;
        long t22 = x8 * 2;
        long t23 = x9 * 2;
        long t24 = t20 * t22 + (t15 * t23 + x7 * t19);
        long t25 = x8;
        long t26 = t1 - (t22 * t19 + t17 * t23) * 38L;
        long t27 = t3 - (t25 * t25 + t19 * t23) * 38L;
        long t28 = t6 - t25 * t23 * 38L;
        long t29 = t8 - x9 * t23 * 38L;
        long t30 = x4 * t9 - (t15 * t22 + t17 * t19);
        int sx1 = x1 + x6;
        int sx2 = x2 + x7;
        int sx3 = x3 + x8;
        int sx4 = x4 + x9;
        long t31 = t14 - t21;
        long t32 = t13 - t18;
        long t33 = t11 - t16;
        long t34 = x0 + x5;
        long t35 = t34 * t34;
        long t36 = sx1 * 2;
        long t37 = t34 * t36;
        long t38 = sx2 * 2;
        long t39 = sx1;
        long t40 = t39 * t39 + t34 * t38;
        long t41 = sx3 * 2;
        long t42 = sx4 * 2;
        long t43 = sx3;
        long t44 = t34 * t41 + t36 * t38 - t29 + t30;
        int z8 = (int) t44 & 0x3ffffff;
        long t45 = t39 * t41 + (t34 * t42 + sx2 * t38) - t10 - t24 + (t44 >> 26);
        int z9 = (int) t45 & 0x1ffffff;
        long t46 = ((t45 >> 25) + (t41 * t38 + t36 * t42) - t33) * 38L + t26;
        z[0] = (int) t46 & 0x3ffffff;
        long t47 = (t43 * t43 + t38 * t42 - t32) * 38L + t27 + (t46 >> 26);
        z[1] = (int) t47 & 0x3ffffff;
        long t48 = (t43 * t42 - t31) * 38L + t28 + (t47 >> 26);
        z[2] = (int) t48 & 0x1ffffff;
        long t49 = (sx4 * t42 - t30) * 38L + t29 + (t48 >> 25);
        z[3] = (int) t49 & 0x3ffffff;
        long u0 = Arithmetic.multiplyAdd(t24, 38L, t10, t49 >> 26);
        z[4] = (int) u0 & 0x1ffffff;
        long t50 = t35 - t26 + t33 + (u0 >> 25);
        z[5] = (int) t50 & 0x3ffffff;
        long t51 = t37 - t27 + t32 + (t50 >> 26);
        z[6] = (int) t51 & 0x3ffffff;
        long t52 = t40 - t28 + t31 + (t51 >> 26);
        z[7] = 0x1ffffff & (int) t52;
        long t53 = (t52 >> 25) + z8;
        z[8] = (int) t53 & 0x3ffffff;
        z[9] = z9 + (int) (t53 >> 26);
    }
}
