/*
 * Performs arithmetic on binary polynomials stored as arrays of 64-bit words. Addition is a
 * word-by-word XOR, and multiplication is carry-less. multiply splits each five-word operand into
 * 57-bit limbs, forms thirteen limb products through multiplyChunk, and recombines them into a
 * ten-word product. reduce folds a nine-word value back to five words, keeping 27 bits in the top
 * word. multiplyReduce, squareReduce and squareRepeated chain these steps, and each allocates its
 * own scratch array, so callers pass only the operands and the output.
 */
package app.syleren;

public abstract class BinaryFieldMath2 {
    public static final long[] EMPTY = new long[0];

    /**
     * Covers exactly nine words, so all three arrays need at least nine entries. z may be the same
     * array as x or y, because each word is read before it is written.
     */
    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
        z[8] = x[8] ^ y[8];
    }

    // splits a five-word value into 57-bit limbs
    public static void split(long[] x, long[] c) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        c[0] = x0 & 0x1ffffffffffffffL;
        // Each limb starts where the previous one ended. Limb 1 takes the top 7 bits of x[0] (64 -
        // 57) and the low 50 bits of x[1]. Limb 2 starts at bit 50 of x[1], and so on, moving down
        // 7 bits per word.
        long temp01 = (x0 >>> 57) ^ (x1 << 7);
        long temp02 = temp01 & 0x1ffffffffffffffL;
        c[1] = temp02;
        long temp11 = (x1 >>> 50) ^ (x2 << 14);
        long temp12 = temp11 & 0x1ffffffffffffffL;
        c[2] = temp12;
        long temp21 = (x2 >>> 43) ^ (x3 << 21);
        long temp22 = temp21 & 0x1ffffffffffffffL;
        c[3] = temp22;
        long temp31 = (x3 >>> 36) ^ (x4 << 28);
        // c[4] is not masked. It holds bits 228 and up, so it stays within 57 bits only while x[4]
        // has at most 29 bits, as with the 27-bit top word that reduce produces.
        c[4] = temp31;
    }

    // multiplies the limbs pairwise and in combined sums, then recombines the partial products;
    // zz also serves as the scratch table for multiplyChunk
    public static void multiply(long[] x, long[] y, long[] zz) {
        // multiplyChunk never writes zz[0] but reads it as the table entry for a zero 3-bit piece.
        // So zz must hold at least ten words and start with zz[0] == 0. multiplyReduce meets this
        // by passing a fresh array.
        long[] x1 = new long[5];
        long[] y1 = new long[5];

        split(x, x1);
        split(y, y1);

        // Holds thirteen two-word products at even offsets 0 to 24: the single limbs at 0-8, pair
        // sums at 10-16, and wider XOR combinations at 18-24. In each pair, products[2k] is the
        // low 57 bits and products[2k+1] the rest.
        long[] products = new long[26];
        multiplyChunk(zz, x1[0], y1[0], products, 0);
        multiplyChunk(zz, x1[1], y1[1], products, 2);
        multiplyChunk(zz, x1[2], y1[2], products, 4);
        multiplyChunk(zz, x1[3], y1[3], products, 6);
        multiplyChunk(zz, x1[4], y1[4], products, 8);
        long a0 = x1[0];
        long a01 = a0 ^ x1[1];
        long b0 = y1[0];
        long b01 = b0 ^ y1[1];
        long a2 = x1[2];
        long a02 = a0 ^ a2;
        long b2 = y1[2];
        long b02 = b0 ^ b2;
        long a4 = x1[4];
        long a24 = a2 ^ a4;
        long b4 = y1[4];
        long b24 = b2 ^ b4;
        long a3 = x1[3];
        long a34 = a3 ^ a4;
        long b3 = y1[3];
        long b34 = b3 ^ b4;
        // Offsets 18-24 take the sums a0^a2^a3, a1^a2^a4, a0^a1^a3^a4 and all five limbs. Their
        // products let the XOR steps below recover the cross terms without multiplying every limb
        // pair.
        multiplyChunk(zz, a02 ^ a3, b02 ^ b3, products, 18);
        multiplyChunk(zz, a24 ^ x1[1], b24 ^ y1[1], products, 20);
        long a0134 = a01 ^ a34;
        long b0134 = b01 ^ b34;
        long a01234 = a0134 ^ x1[2];
        long b01234 = b0134 ^ y1[2];
        multiplyChunk(zz, a0134, b0134, products, 22);
        multiplyChunk(zz, a01234, b01234, products, 24);
        multiplyChunk(zz, a01, b01, products, 10);
        multiplyChunk(zz, a02, b02, products, 12);
        multiplyChunk(zz, a24, b24, products, 14);
        multiplyChunk(zz, a34, b34, products, 16);
        // The XOR sums below turn the partial products into ten coefficient words z0..z9, with z_k
        // weighted by 2^(57k).
        long z0 = zz[0] = products[0];
        long z9 = products[9];
        zz[9] = z9;
        long p0 = products[0];
        long s1 = products[1] ^ p0;
        long s2 = s1 ^ products[2];
        long z1 = s2 ^ products[10];
        zz[1] = z1;
        long p34 = products[3] ^ products[4];
        long z2 = s2 ^ (p34 ^ (products[11] ^ products[12]));
        zz[2] = z2;
        long p56 = products[5] ^ products[6];
        long p8 = products[8];
        long s3 = s1 ^ p34 ^ p56 ^ p8;
        long p1314 = products[13] ^ products[14];
        long p18 = products[18];
        long p22 = products[22];
        long p24 = products[24];
        long z3 = s3 ^ p1314 ^ (p18 ^ p22 ^ p24);
        zz[3] = z3;
        long p78 = products[7] ^ p8;
        long p9 = products[9];
        long s4 = p78 ^ p9;
        long z8 = s4 ^ products[17];
        zz[8] = z8;
        long z7 = s4 ^ p56 ^ (products[15] ^ products[16]);
        zz[7] = z7;
        long p1920 = products[19] ^ products[20];
        long p25 = products[25];
        long p23 = products[23];
        long s5 = p1920 ^ (p25 ^ p24);
        long z4 = s5 ^ (p18 ^ p23) ^ (z7 ^ z1);
        zz[4] = z4;
        long p21 = products[21];
        long z5 = s5 ^ (z2 ^ z8) ^ (p21 ^ p22);
        zz[5] = z5;
        long z6 = p0 ^ s3 ^ p9 ^ p1314 ^ p21 ^ p23 ^ p25;
        zz[6] = z6;
        // Repacks the 57-bit-spaced words into consecutive 64-bit words. Word k combines z_k
        // shifted right by 7k with z_(k+1) shifted left by 57 - 7k; for example, zz[1] = z1>>>7 ^
        // z2<<50. This overwrites every scratch entry that multiplyChunk used.
        zz[0] = z0 ^ (z1 << 57);
        zz[1] = (z1 >>> 7) ^ (z2 << 50);
        zz[2] = (z2 >>> 14) ^ (z3 << 43);
        zz[3] = (z3 >>> 21) ^ (z4 << 36);
        zz[4] = (z4 >>> 28) ^ (z5 << 29);
        zz[5] = (z5 >>> 35) ^ (z6 << 22);
        zz[6] = (z6 >>> 42) ^ (z7 << 15);
        zz[7] = (z7 >>> 49) ^ (z8 << 8);
        zz[8] = (z8 >>> 56) ^ (z9 << 1);
        zz[9] = z9 >>> 63;
    }

    // carry-less product of two 57-bit limbs, written as two words at z[zOff] and z[zOff + 1]
    public static void multiplyChunk(long[] table, long x, long y, long[] z, int zOff) {
        // Fills table[1..7] with y times each 3-bit polynomial; for example, table[3] = (y<<1)^y
        // and table[6] = table[3]<<1. table[0] is left untouched and must already be zero.
        table[1] = y;
        long y3 = table[3] = (table[2] = y << 1) ^ y;
        table[5] = (table[4] = y << 2) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;

        // The low 3 bits of x are handled first. The loop then takes six 9-bit windows starting at
        // bits 48, 39, 30, 21, 12 and 3, covering 3 + 6*9 = 57 bits.
        long low = table[(int) x & 7];
        long high = 0L;
        for (int i = 48; i > 0; i -= 9) {
            int i2 = (int) (x >>> i);
            // Three lookups, shifted by 0, 3 and 6, give y times one 9-bit window of x.
            long j = table[i2 & 7]
                    ^ (table[(i2 >>> 3) & 7] << 3)
                    ^ (table[(i2 >>> 6) & 7] << 6);
            low ^= j << i;
            // Java masks a long shift count to six bits, so >>> -i shifts by 64 - i. This keeps
            // the bits that j << i pushed past bit 63.
            high ^= j >>> -i;
        }
        z[zOff] = low & 0x1ffffffffffffffL;
        // The mask picks bits 56, 47, 38, 29, 20 and 11 of x, the top bit of each window. When bit
        // 56 of y is set, an entry shifted left by 6 loses bit 64. Shifting those x bits down by 8
        // restores that bit in high at position i. The up-to-113-bit product is then split at bit
        // 57.
        z[zOff + 1] = ((((x & 0x100804020100800L & ((y << 7) >> 63)) >>> 8) ^ high) << 7) ^ (low >>> 57);
    }

    public static void square(long[] x, long[] zz) {
        // Fills zz[0..7] from x[0..3] and zz[8] from x[4]. The int cast keeps only the low 32 bits
        // of x[4], which is enough for a 27-bit top word.
        Checks.interleaveBatch(4, x, zz);
        zz[8] = Checks.spreadBits((int) x[4]);
    }

    public static void multiplyReduce(long[] x, long[] y, long[] z) {
        // Ten words, because multiply writes zz[0..9]; reduce reads only the first nine.
        long[] tt = new long[10];
        multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Folds nine words into five, leaving z[4] below 2^27, which gives 283 bits in total. Every
     * higher bit comes back down at offsets 0, 5, 7 and 12. Word 5 starts at bit 320, which is 37
     * bits past 283, hence the left shifts 37, 42, 44 and 49; the right shifts by 27, 22, 20 and
     * 15 carry the rest one word up. All inputs are read into locals first, so z may alias xx.
     */
    public static void reduce(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        long x8 = xx[8];
        // The x8 fold is added to word 4 before u is taken, because it can set bits above bit 27
        // of that word. u = t >>> 27 then folds those bits into z[0]; for example, bit 27 of t
        // lands on bits 0, 5, 7 and 12.
        long t = x4 ^ (x8 >>> 27 ^ x8 >>> 22 ^ x8 >>> 20 ^ x8 >>> 15);
        long u = t >>> 27;
        z[0] = x0 ^ (x5 << 37 ^ x5 << 42 ^ x5 << 44 ^ x5 << 49) ^ u ^ u << 5 ^ u << 7 ^ u << 12;
        z[1] = x1 ^ (x6 << 37 ^ x6 << 42 ^ x6 << 44 ^ x6 << 49) ^ (x5 >>> 27 ^ x5 >>> 22 ^ x5 >>> 20 ^ x5 >>> 15);
        z[2] = x2 ^ (x7 << 37 ^ x7 << 42 ^ x7 << 44 ^ x7 << 49) ^ (x6 >>> 27 ^ x6 >>> 22 ^ x6 >>> 20 ^ x6 >>> 15);
        z[3] = x3 ^ (x8 << 37 ^ x8 << 42 ^ x8 << 44 ^ x8 << 49) ^ (x7 >>> 27 ^ x7 >>> 22 ^ x7 >>> 20 ^ x7 >>> 15);
        z[4] = 0x7ffffffL & t;
    }

    public static void squareReduce(long[] x, long[] z) {
        long[] tt = new long[9];
        square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares x n times, giving x to the power 2^n, and reuses tt throughout. The counter is
     * tested only after the first square, so n <= 0 still squares once. For n = 3: square, reduce,
     * square z, reduce, square z, reduce, then return.
     */
    public static void squareRepeated(long[] x, int n, long[] z) {
        long[] tt = new long[9];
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
