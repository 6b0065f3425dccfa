/*
 * Arithmetic on 256-bit numbers held as eight 32-bit int limbs, least significant first. Results
 * are kept below the 256-bit value laid out in OFFSETS_A. reduce folds a 16-limb value into 8
 * limbs and hands its leftover carry to addSmallAndReduce, which folds that carry in and uses
 * increment to take off OFFSETS_A at most once more. multiplyMod and squareRepeated chain
 * BuildersKt limb routines with reduce through a caller-supplied scratch array of at least 16
 * limbs, and callers own every array passed in.
 */
package app.syleren;

public abstract class P256Reduction {

    public static final int[] OFFSETS_A = {-1, -1, -1, 0, 0, 0, 1, -1};

    public static final int[] OFFSETS_B = {1, 0, 0, -2, -1, -1, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2};

    // Adds 2^256 - OFFSETS_A to the 8 limbs, i.e. subtracts OFFSETS_A modulo 2^256
    public static void increment(int[] r) {
        long l = (r[0] & 0xFFFFFFFFL) + 1;
        r[0] = (int) l;
        l >>= 32;
        // The carry out of limb 0 is 0 or 1; when it is 0, limbs 1 and 2 stay the same and the
        // ripple is skipped.
        if (l != 0) {
            l += r[1] & 0xFFFFFFFFL;
            r[1] = (int) l;
            l >>= 32;
            l += r[2] & 0xFFFFFFFFL;
            r[2] = (int) l;
            l >>= 32;
        }
        l += (r[3] & 0xFFFFFFFFL) - 1;
        r[3] = (int) l;
        l >>= 32;
        // After the -1 at limb 3, the carry is 0 or -1 (a borrow), so only a borrow needs to
        // ripple through limbs 4 and 5.
        if (l != 0) {
            l += r[4] & 0xFFFFFFFFL;
            r[4] = (int) l;
            l >>= 32;
            l += r[5] & 0xFFFFFFFFL;
            r[5] = (int) l;
            l >>= 32;
        }
        l += (r[6] & 0xFFFFFFFFL) - 1;
        r[6] = (int) l;
        l >>= 32;
        // Any carry out of limb 7 is dropped, which makes the whole step arithmetic modulo 2^256.
        l += (r[7] & 0xFFFFFFFFL) + 1;
        r[7] = (int) l;
    }

    public static int isZero(int[] limbs) {
        int d = 0;
        for (int i = 0; i < 8; i++) {
            d |= limbs[i];
        }
        // Folding bit 0 into the unsigned half-shift leaves d non-negative and nonzero exactly
        // when some limb was nonzero. (d - 1) >> 31 is then -1 for all-zero limbs and 0 otherwise;
        // for example, d = 0x80000000 becomes 0x40000000 and yields 0.
        d = (d >>> 1) | (d & 1);
        return (d - 1) >> 31;
    }

    public static void multiplyMod(int[] a, int[] b, int[] r, int[] t) {
        // multiplyLimbs fills t, which reduce then reads as 16 limbs, so t needs at least 16
        // entries; the 8-limb result goes to r.
        BuildersKt.multiplyLimbs(a, b, t);
        reduce(t, r);
    }

    // Folds the 16-limb value u into 8 limbs in r
    public static void reduce(int[] u, int[] r) {
        long u8 = u[8] & 0xFFFFFFFFL;
        long u9 = u[9] & 0xFFFFFFFFL;
        long u10 = u[10] & 0xFFFFFFFFL;
        long u11 = u[11] & 0xFFFFFFFFL;
        long u12 = u[12] & 0xFFFFFFFFL;
        long u13 = u[13] & 0xFFFFFFFFL;
        long u14 = u[14] & 0xFFFFFFFFL;
        long u15 = u[15] & 0xFFFFFFFFL;
        // The high limbs are combined into shared sums, each added or subtracted in several output
        // limbs. The running total tt is a signed long, so borrows pass down through the
        // arithmetic shift, and each limb keeps only its low 32 bits.
        long w = u9 + u10;
        long w0 = u10 + u11 - u15;
        long w1 = u11 + u12;
        long w2 = u12 + u13;
        long w3 = u13 + u14;
        long w4 = u14 + u15;
        // The 6 taken out here spreads through w6 into limbs 0, 3, 6 and 7, and is added back to
        // the final carry before that carry is folded.
        long w5 = u8 - 6;
        long w6 = w3 - (w5 + u9);
        long tt = (u[0] & 0xFFFFFFFFL) - w1 - w6;
        r[0] = (int) tt;
        tt >>= 32;
        tt += (u[1] & 0xFFFFFFFFL) + w - w2 - w4;
        r[1] = (int) tt;
        tt >>= 32;
        tt += (u[2] & 0xFFFFFFFFL) + w0 - w3;
        r[2] = (int) tt;
        tt >>= 32;
        tt += (u[3] & 0xFFFFFFFFL) + (w1 << 1) + w6 - w4;
        r[3] = (int) tt;
        tt >>= 32;
        tt += (u[4] & 0xFFFFFFFFL) + (w2 << 1) + u14 - w;
        r[4] = (int) tt;
        tt >>= 32;
        tt += (u[5] & 0xFFFFFFFFL) + (w3 << 1) - w0;
        r[5] = (int) tt;
        tt >>= 32;
        tt += (u[6] & 0xFFFFFFFFL) + (w4 << 1) + w6;
        r[6] = (int) tt;
        tt >>= 32;
        tt += (u[7] & 0xFFFFFFFFL) + (u15 << 1) + w5 - w0 - w2;
        r[7] = (int) tt;
        tt >>= 32;
        tt += 6;

        addSmallAndReduce((int) tt, r);
    }

    public static void addSmallAndReduce(int c, int[] r) {
        long cc = 0;
        // The carry c, read as unsigned, is folded in with the same limb pattern as increment,
        // scaled by c: +c at limb 0, -c at limbs 3 and 6, and +c at limb 7. With c of 0 only the
        // final check runs.
        if (c != 0) {
            long addend = (long) c & 0xFFFFFFFFL;
            cc = addend;
            cc += r[0] & 0xFFFFFFFFL;
            r[0] = (int) cc;
            cc >>= 32;
            if (cc != 0) {
                cc += (long) r[1] & 0xFFFFFFFFL;
                r[1] = (int) cc;
                cc >>= 32;
                cc += (long) r[2] & 0xFFFFFFFFL;
                r[2] = (int) cc;
                cc >>= 32;
            }
            cc += ((long) r[3] & 0xFFFFFFFFL) - addend;
            r[3] = (int) cc;
            cc >>= 32;
            if (cc != 0) {
                cc += (long) r[4] & 0xFFFFFFFFL;
                r[4] = (int) cc;
                cc >>= 32;
                cc += (long) r[5] & 0xFFFFFFFFL;
                r[5] = (int) cc;
                cc >>= 32;
            }
            cc += ((long) r[6] & 0xFFFFFFFFL) - addend;
            r[6] = (int) cc;
            cc >>= 32;
            cc += ((long) r[7] & 0xFFFFFFFFL) + addend;
            r[7] = (int) cc;
            cc >>= 32;
        }

        // OFFSETS_A has its top limb all ones, so r can only reach it when r[7] is 0xFFFFFFFF;
        // that cheap test guards the full comparison. A carry out or r at or above OFFSETS_A
        // brings one more increment.
        if (cc != 0
                || r[7] == 0xFFFFFFFF
                && BuildersKt.isGreaterOrEqual(r, OFFSETS_A)) {
            increment(r);
        }
    }

    public static void addModulusIfNegative(int[] modulusArr, int[] reg1, int[] reg2) {
        long cc = BuildersKt.subtractLimbs(modulusArr, reg1, reg2);
        // On a nonzero result from subtractLimbs, the opposite of increment's pattern is applied
        // to reg2. Modulo 2^256, that adds OFFSETS_A back.
        if (cc != 0) {
            cc = (long) reg2[0] & 0xFFFFFFFFL;
            cc -= 1;
            reg2[0] = (int) cc;
            cc >>= 32;
            if (cc != 0) {
                cc += (long) reg2[1] & 0xFFFFFFFFL;
                reg2[1] = (int) cc;
                cc >>= 32;
                cc += (long) reg2[2] & 0xFFFFFFFFL;
                reg2[2] = (int) cc;
                cc >>= 32;
            }
            cc += ((long) reg2[3] & 0xFFFFFFFFL) + 1;
            reg2[3] = (int) cc;
            cc >>= 32;
            if (cc != 0) {
                cc += (long) reg2[4] & 0xFFFFFFFFL;
                reg2[4] = (int) cc;
                cc >>= 32;
                cc += (long) reg2[5] & 0xFFFFFFFFL;
                reg2[5] = (int) cc;
                cc >>= 32;
            }
            cc += ((long) reg2[6] & 0xFFFFFFFFL) + 1;
            reg2[6] = (int) cc;
            cc >>= 32;
            cc += ((long) reg2[7] & 0xFFFFFFFFL) - 1;
            reg2[7] = (int) cc;
            cc >>= 32;
        }
    }

    /**
     * squareLimbs runs once on reg1 and then on reg2, with each result reduced from the scratch
     * reg3 into reg2. The counter is tested only after a reduce, so a count of 0 or less still
     * does one round; a count of 3 does square, reduce, square, reduce, square, reduce.
     */
    public static void squareRepeated(int sequentSquaringCount, int[] reg1, int[] reg2, int[] reg3) {
        BuildersKt.squareLimbs(reg1, reg3);
        while (true) {
            reduce(reg3, reg2);
            if (--sequentSquaringCount <= 0) {
                break;
            }
            BuildersKt.squareLimbs(reg2, reg3);
        }
    }
}
