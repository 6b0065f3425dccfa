/*
 * Arithmetic modulo the prime 2^521 − 1, with each element held as 17 little-endian 32-bit words
 * whose top word carries at most 9 bits. add, reduce and normalize finish with a conditional step
 * that keeps results below the prime. That step uses 2^521 ≡ 1, so subtracting the prime becomes
 * adding one and dropping bit 521. multiply and square produce an unreduced 33-word product that
 * reduce folds back to 17 words, and multiplyReduce chains the two through a caller-supplied
 * scratch array. isZero returns a mask rather than a boolean.
 */
package app.syleren;

public abstract class P521Field
{
	/**
	 * The prime itself: sixteen all-ones words plus 511 on top give 511·2^512 + 2^512 − 1 = 2^521
	 * − 1.
	 */
	public static final int[] PRIME = new int[]{ -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511 };

	/**
	 * Masks a word to its unsigned value inside a long.
	 */
	private static final long M = 0xFFFFFFFFL;

	/**
	 * Sums the low 16 words with carry, then adds both top words into c. When c exceeds 511, or
	 * equals 511 with every low word set, the sum is at least the prime, so one is added and c is
	 * masked to 9 bits. Example: if x + y equals the prime, the low words are all 0xFFFFFFFF and c
	 * = 511; the increment wraps them to 0 and carries, c becomes 512, and masking leaves 0.
	 */
	public static void add(int[] x, int[] y, int[] z)
	{
		int c = Nat.add(16, x, y, z) + x[16] + y[16];
		if (c > 511 || (c == 511 && Nat.equal(16, z, PRIME)))
		{
			c += Nat.increment(z);
			c &= 511;
		}
		z[16] = c;
	}

	/**
	 * Writes the full 33-word product of two 17-word values into zz without reduction.
	 * multiplyLimbs runs first on the arrays; the rows below compute x[8..15]·y[8..15] into
	 * zz[16..31]. The halves are then combined using the product of the half differences, and the
	 * top words are added last.
	 */
	public static void multiply(int[] x, int[] y, int[] zz)
	{
		BuildersKt.multiplyLimbs(x, y, zz);

		long y8 = y[ 8] & M, y9 = y[ 9] & M, y10 = y[10] & M, y11 = y[11] & M, y12 = y[12] & M, y13 = y[13] & M, y14 = y[14] & M, y15 = y[15] & M;
		// First row: x[8] times y[8..15], each word stored and its high 32 bits carried into the
		// next; the last carry becomes zz[24].
		long x8 = x[ 8] & M, cc = x8 * y8;
		zz[16] = (int)cc;                       cc = x8 * y9 + (cc >>> 32);
		zz[17] = (int)cc;                       cc = x8 * y10 + (cc >>> 32);
		zz[18] = (int)cc;                       cc = x8 * y11 + (cc >>> 32);
		zz[19] = (int)cc;                       cc = x8 * y12 + (cc >>> 32);
		zz[20] = (int)cc;                       cc = x8 * y13 + (cc >>> 32);
		zz[21] = (int)cc;                       cc = x8 * y14 + (cc >>> 32);
		zz[22] = (int)cc;                       cc = x8 * y15 + (cc >>> 32);
		zz[23] = (int)cc;
		zz[24] = (int)(cc >>> 32);

		// Remaining rows of the product of the upper halves
		for (int i = 1, zzPos = 16; i < 8; ++i, ++zzPos)
		{
			// Row i multiplies x[8+i] by y[8..15], adds into the words already there one place
			// further up, and stores its final carry as a new top word zz[zzPos+9]. After row 7
			// this reaches zz[31].
			long xi = x[8 + i] & M;
			long z0 = xi * y8 + (zz[zzPos + 1] & M);                  zz[zzPos + 1] = (int)z0;
			long z1 = xi * y9 + (zz[zzPos + 2] & M) + (z0 >>> 32);     zz[zzPos + 2] = (int)z1;
			long z2 = xi * y10 + (zz[zzPos + 3] & M) + (z1 >>> 32);    zz[zzPos + 3] = (int)z2;
			long z3 = xi * y11 + (zz[zzPos + 4] & M) + (z2 >>> 32);    zz[zzPos + 4] = (int)z3;
			long z4 = xi * y12 + (zz[zzPos + 5] & M) + (z3 >>> 32);    zz[zzPos + 5] = (int)z4;
			long z5 = xi * y13 + (zz[zzPos + 6] & M) + (z4 >>> 32);    zz[zzPos + 6] = (int)z5;
			long z6 = xi * y14 + (zz[zzPos + 7] & M) + (z5 >>> 32);    zz[zzPos + 7] = (int)z6;
			long z7 = xi * y15 + (zz[zzPos + 8] & M) + (z6 >>> 32);    zz[zzPos + 8] = (int)z7;
			zz[zzPos + 9] = (int)(z7 >>> 32);
		}

		// Combine the half products and add or subtract the product of the half differences
		int t = BuildersKt.addHighHalf(zz, zz);
		int c16 = BuildersKt.addInPlaceAt(0, 8, 0, zz, zz) + t;
		t += BuildersKt.addInPlaceAt(24, 16, c16, zz, zz);

		int[] w = new int[8];
		int[] v = new int[8];
		// The two calls decide the sign of the product of the differences: when their results
		// differ, that product is added rather than subtracted in the combining step.
		boolean neg = BuildersKt.conditionalSubtract(x, x, w) != BuildersKt.conditionalSubtract(y, y, v);

		int[] u = new int[16];
		BuildersKt.multiplyLimbs(w, v, u);

		// The carry or borrow from that step, plus t, is pushed up from word 24 through the 32
		// words.
		Nat.addWordAt(32, t + (neg ? Nat.addToAt(16, 8, u, zz) : Nat.subtractFrom(16, 8, u, zz)), 24, zz);

		// Contribution of the top words x[16] and y[16]
		int xh = x[16], yh = y[16];
		// Each low word of x is multiplied by y's top word and each low word of y by x's top word,
		// and both are added from word 16 upwards.
		long xhw = xh & M, yhw = yh & M, c = 0;

		for (int i = 0; i < 16; ++i)
		{
			c += (x[i] & M) * yhw +
			     (y[i] & M) * xhw +
			     (zz[16 + i] & M);
			zz[16 + i] = (int)c;
			c >>>= 32;
		}

		// With both top words at most 511, xh·yh is at most 261121 and fits an int together with
		// the final carry.
		zz[32] = xh * yh + (int)c;
	}

	/**
	 * Same layout as multiply with x on both sides: zz receives the unreduced 33-word square.
	 * Cross products are computed once and doubled by shifting each word left one bit and pulling
	 * in the top bit of the word below. The diagonal squares are stored halved so that the same
	 * shift restores them. The square of the half difference is never negative, so it is always
	 * subtracted.
	 */
	public static void square(int[] x, int[] zz)
	{
		BuildersKt.squareLimbs(x, zz);

		// Halved squares of x[9..15], later doubled together with the cross products
		long x0 = x[8] & M;
		int prev = 0;
		int k = 7, zzPos = 16;
		for (;;)
		{
			// For k = 7 down to 1, the square of x[8+k] is shifted right one bit across words
			// zzPos+14 and zzPos+15. The lowest bit of the square one place higher, kept in prev,
			// becomes the top bit of this square's upper word; prev is 0 on the first pass.
			long xk = x[k + 8] & M;
			long sq = xk * xk;
			zz[zzPos + 15] = (int)(sq >>> 33) | prev << 31;
			zz[zzPos + 14] = (int)(sq >>> 1);
			prev = (int)sq;

			if (--k <= 0)
			{
				break;
			}
			zzPos -= 2;
		}

		// The square of x[8] is not halved here: its low word goes straight to zz[16], while its
		// upper word enters p10 halved and bit 32 is restored when zz[17] is doubled.
		long sq0 = x0 * x0;
		zz[16] = (int)sq0;

		long x1 = x[9] & M;
		long zz18 = zz[18] & M;
		long p10 = x1 * x0 + (prev << 31 & M | sq0 >>> 33);
		int word1 = (int)p10;
		zz[17] = word1 << 1 | (int)(sq0 >>> 32) & 1;

		long x2 = x[10] & M;
		long zz19 = zz[19] & M;
		long zz20 = zz[20] & M;
		long p20 = x2 * x0 + (zz18 + (p10 >>> 32));
		int word2 = (int)p20;
		zz[18] = word2 << 1 | word1 >>> 31;
		long p21 = WideMath.multiplyAdd(x2, x1, p20 >>> 32, zz19);
		long s20 = zz20 + (p21 >>> 32);

		long x3 = x[11] & M;
		long s21 = (zz[21] & M) + (s20 >>> 32);
		long s22 = (zz[22] & M) + (s21 >>> 32);
		long p30 = x3 * x0 + (p21 & M);
		int word3 = (int)p30;
		zz[19] = word3 << 1 | word2 >>> 31;
		long p31 = WideMath.multiplyAdd(x3, x1, p30 >>> 32, s20 & M);
		long p32 = WideMath.multiplyAdd(x3, x2, p31 >>> 32, s21 & M);
		s22 += p32 >>> 32;

		long x4 = x[12] & M;
		long s23 = (zz[23] & M) + (s22 >>> 32);
		int zz24 = zz[24];
		long p40 = x4 * x0 + (p31 & M);
		int word4 = (int)p40;
		zz[20] = word4 << 1 | word3 >>> 31;
		long p41 = WideMath.multiplyAdd(x4, x1, p40 >>> 32, p32 & M);
		long p42 = WideMath.multiplyAdd(x4, x2, p41 >>> 32, s22 & M);
		long p43 = WideMath.multiplyAdd(x4, x3, p42 >>> 32, s23 & M);

		long x5 = x[13] & M;
		long s24 = (zz24 & M) + (s23 >>> 32) + (p43 >>> 32);
		long s25 = (zz[25] & M) + (s24 >>> 32);
		long s26 = (zz[26] & M) + (s25 >>> 32);
		long p50 = x5 * x0 + (p41 & M);
		int word5 = (int)p50;
		zz[21] = word5 << 1 | word4 >>> 31;
		long p51 = WideMath.multiplyAdd(x5, x1, p50 >>> 32, p42 & M);
		long p52 = WideMath.multiplyAdd(x5, x2, p51 >>> 32, p43 & M);
		long p53 = WideMath.multiplyAdd(x5, x3, p52 >>> 32, s24 & M);
		long p54 = WideMath.multiplyAdd(x5, x4, p53 >>> 32, s25 & M);
		s26 += p54 >>> 32;

		long x6 = x[14] & M;
		long s27 = (zz[27] & M) + (s26 >>> 32);
		long s28 = (zz[28] & M) + (s27 >>> 32);
		long p60 = x6 * x0 + (p51 & M);
		int word6 = (int)p60;
		zz[22] = word5 >>> 31 | word6 << 1;
		long p61 = WideMath.multiplyAdd(x6, x1, p60 >>> 32, p52 & M);
		long p62 = WideMath.multiplyAdd(x6, x2, p61 >>> 32, p53 & M);
		long p63 = WideMath.multiplyAdd(x6, x3, p62 >>> 32, p54 & M);
		long p64 = WideMath.multiplyAdd(x6, x4, p63 >>> 32, s26 & M);
		long p65 = WideMath.multiplyAdd(x6, x5, p64 >>> 32, s27 & M);
		s28 += p65 >>> 32;

		long x7 = x[15] & M;
		long s29 = (zz[29] & M) + (s28 >>> 32);
		long s30 = (zz[30] & M) + (s29 >>> 32);
		long p70 = x7 * x0 + (p61 & M);
		int word7 = (int)p70;
		zz[23] = word6 >>> 31 | word7 << 1;
		long p71 = WideMath.multiplyAdd(x7, x1, p70 >>> 32, p62 & M);
		long p72 = WideMath.multiplyAdd(x7, x2, p71 >>> 32, p63 & M);
		long p73 = WideMath.multiplyAdd(x7, x3, p72 >>> 32, p64 & M);
		long p74 = WideMath.multiplyAdd(x7, x4, p73 >>> 32, p65 & M);
		long p75 = WideMath.multiplyAdd(x7, x5, p74 >>> 32, s28 & M);
		long p76 = WideMath.multiplyAdd(x7, x6, p75 >>> 32, s29 & M);
		s30 += p76 >>> 32;

		int word8 = (int)p71;
		zz[24] = word7 >>> 31 | word8 << 1;
		int word9 = (int)p72;
		zz[25] = word9 << 1 | word8 >>> 31;
		int word10 = (int)p73;
		zz[26] = word9 >>> 31 | word10 << 1;
		int word11 = (int)p74;
		zz[27] = word10 >>> 31 | word11 << 1;
		int word12 = (int)p75;
		zz[28] = word11 >>> 31 | word12 << 1;
		int word13 = (int)p76;
		zz[29] = word12 >>> 31 | word13 << 1;
		int word14 = (int)s30;
		zz[30] = word13 >>> 31 | word14 << 1;
		// The top word also takes the final carry of s30 before being doubled.
		zz[31] = word14 >>> 31 | zz[31] + (int)(s30 >>> 32) << 1;

		// Combine the half squares and subtract the square of the half difference
		int t = BuildersKt.addHighHalf(zz, zz);
		int c16 = BuildersKt.addInPlaceAt(0, 8, 0, zz, zz) + t;
		t += BuildersKt.addInPlaceAt(24, 16, c16, zz, zz);

		int[] w = new int[8];
		// Only the difference is needed here, since its square is subtracted whatever the sign.
		BuildersKt.conditionalSubtract(x, x, w);

		int[] u = new int[16];
		BuildersKt.squareLimbs(w, u);

		Nat.addWordAt(32, Nat.subtractFrom(16, 8, u, zz) + t, 24, zz);

		// Contribution of the top word x[16]
		int xh = x[16];
		// Twice x[16], because each cross term of the top word with a low word appears twice in a
		// square.
		long xh2 = xh << 1 & M, c = 0;

		for (int i = 0; i < 16; ++i)
		{
			c += (x[i] & M) * xh2 + (zz[16 + i] & M);
			zz[16 + i] = (int)c;
			c >>>= 32;
		}

		// The square of x[16] plus the last carry; for x[16] at most 511 this stays within an int.
		zz[32] = xh * xh + (int)c;
	}

	/**
	 * Returns -1 when every word is zero and 0 otherwise, without branching on the data. ORing the
	 * words gives d, and (d >>> 1) | (d & 1) clears the sign bit while staying nonzero whenever d
	 * was nonzero, so d − 1 is negative only for d = 0. Example: d = 0x80000000 becomes
	 * 0x40000000, d − 1 is positive and the shift yields 0.
	 */
	public static int isZero(int[] x)
	{
		int d = 0;
		for (int i = 0; i < 17; ++i)
		{
			d |= x[i];
		}
		d = (d >>> 1) | (d & 1);
		return (d - 1) >> 31;
	}

	/**
	 * tt is scratch for the product and must hold at least 33 words, since multiply writes index
	 * 32; z receives the reduced result.
	 */
	public static void multiplyReduce(int[] x, int[] y, int[] z, int[] tt)
	{
		multiply(x, y, tt);
		reduce(tt, z);
	}

	/**
	 * Splits the 33-word xx at bit 521 and adds the part above to the part below, since 2^521 ≡ 1
	 * modulo the prime. The loop builds z[i] from the upper 23 bits of xx[16+i] and the low 9 bits
	 * of xx[17+i], which are the 32 bits starting at bit 521 + 32i. It walks down from xx[32], so
	 * prev ends as xx[16].
	 */
	public static void reduce(int[] xx, int[] z)
	{
		int prev;
		int top = prev = xx[32];
		for (int i = 15, xxPos = 16 + 15; i >= 0; --i)
		{
			int next = xx[xxPos--];
			z[i] = (prev << 23) | (next >>> 9);
			prev = next;
		}
		// c starts as the low 9 bits of xx[16], the top word of the part below bit 521.
		int c = prev << 23 >>> 23;
		c += Nat.addTo(16, xx, z);
		// Bits of xx[32] above bit 8 form word 16 of the upper part and were not shifted into z,
		// so they are added to the top word here.
		c += (top >>> 9);

		if (c > 511 || (c == 511 && Nat.equal(16, z, PRIME)))
		{
			c += Nat.increment(z);
			c &= 511;
		}
		z[16] = c;
	}

	/**
	 * Brings a value whose top word has grown past 9 bits back below the prime. Bits of z[16]
	 * above bit 8 count multiples of 2^521 ≡ 1, so they are added to the low words. Example: z[16]
	 * = 512 adds 1 to z[0], and c becomes the carry out of the low words plus 0.
	 */
	public static void normalize(int[] z)
	{
		int x16 = z[16];
		int c = Nat.addWordTo(16, x16 >>> 9, z);
		c += (x16 & 511);

		if (c > 511 || (c == 511 && Nat.equal(16, z, PRIME)))
		{
			c += Nat.increment(z);
			c &= 511;
		}
		z[16] = c;
	}

	/**
	 * Subtracts all 17 words; a negative c means the difference went below zero. The prime is
	 * added back by subtracting one from the low words and masking c to 9 bits, which adds 2^521.
	 * Example: 0 − 1 leaves all low words 0xFFFFFFFF with c = −1; decrementing z[0] gives
	 * 0xFFFFFFFE, the loop stops, and c becomes 511, giving the prime minus one.
	 */
	public static void subtract(int[] x, int[] y, int[] z)
	{
		int c = Nat.subtract(16, x, y, z) + x[16] - y[16];
		if (c < 0)
		{
			// Propagate the borrow through the lower words
			int i = 0;
			while (i < 16 && --z[i] == -1)
			{
				++i;
			}
			// If the decrement ran through all 16 words, the borrow reaches c as an extra −1
			// before masking.
			c = (c + (i < 16 ? 0 : -1)) & 511;
		}
		z[16] = c;
	}
}
