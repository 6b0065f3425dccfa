/*
 * Implements field arithmetic for a binary elliptic curve. Each instance wraps a three-word bit
 * vector. Every operation hands the words, the field degree and the reduction exponents to a
 * LongArrays routine, then wraps the fresh result. Operations cast the other operand to this
 * class, so elements of different field classes must not be mixed.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * An element of GF(2^131) (Binary131Curve's field), the polynomials over GF(2) modulo x^131 + x^8 + x^3 + x^2 + 1, held in 3
 * 64-bit words with the constant term in bit 0 of word 0. Every operation returns a new element.
 */
public final class Binary131Element extends FieldElementBase {
    public static final int M = 131;
    /**
     * The middle exponents of x^131 + x^8 + x^3 + x^2 + 1, in ascending order; the x^131 term and
     * the constant term are implied.
     */
    public static final int[] KS = {2, 3, 8};
    /**
     * Three 64-bit words hold 192 bits, enough for 131 coefficients; in a reduced value the top 61
     * bits are zero.
     */
    public final long[] words;

    /** Accepts only 0 <= x < 2^131. */
    public Binary131Element(BigInteger x) {
        super(2);
        this.words = LongArrays.fromBigInteger(M, x);
    }

    /** Takes the words as given (already reduced), without a copy. */
    public Binary131Element(long[] words) {
        // The array is shared, not copied, so the caller must not change it afterwards.
        super(2);
        this.words = words;
    }

    @Override
    public final int getFieldSize() {
        return M;
    }

    @Override
    public final BigInteger toBigInteger() {
        return LongArrays.toBigIntegerFromLongs(this.words);
    }

    @Override
    public final boolean isZero() {
        return LongArrays.isZeroLongs(this.words);
    }

    @Override
    public final boolean isOne() {
        return LongArrays.isOneLongs(this.words);
    }

    @Override
    public final boolean testBitZero() {
        return (this.words[0] & 1) != 0;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        long[] z = new long[3];
        // Addition over GF(2) is a coefficient-wise XOR and needs no reduction, because the sum of
        // two reduced values already has degree below 131.
        LongArrays.add(this.words, ((Binary131Element) other).words, z);
        return new Binary131Element(z);
    }

    @Override
    public final FieldElement addOne() {
        // The words are cloned so this element stays unchanged; flipping bit 0 adds the constant
        // polynomial 1.
        long[] z = this.words.clone();
        z[0] ^= 1;
        return new Binary131Element(z);
    }

    /** In characteristic 2, subtracting is adding. */
    @Override
    public final FieldElement subtract(FieldElement other) {
        return add(other);
    }

    /** In characteristic 2, every element is its own negative. */
    @Override
    public final FieldElement negate() {
        return this;
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] z = new long[3];
        // Reduces the product by the pentanomial given as M and KS. A raw product can reach degree
        // 260 (130 + 130), and the reduction folds it back below 131.
        LongArrays.multiply(this.words, ((Binary131Element) other).words, z, M, KS);
        return new Binary131Element(z);
    }

    @Override
    public final FieldElement square() {
        long[] z = new long[3];
        // Squaring reuses the general multiply, with both operands the same.
        LongArrays.multiply(this.words, this.words, z, M, KS);
        return new Binary131Element(z);
    }

    /** A count below 1 returns this unchanged. */
    @Override
    public final FieldElement squarePow(int pow) {
        if (pow < 1) {
            return this;
        }
        long[] z = new long[3];
        // Computes this^(2^pow) in one call; for example, pow = 3 turns x into x^8.
        LongArrays.squareN(this.words, pow, z, M, KS);
        return new Binary131Element(z);
    }

    /** Zero has no inverse: IllegalStateException. */
    @Override
    public final FieldElement invert() {
        long[] z = new long[3];
        LongArrays.invert(this.words, z, M, KS);
        return new Binary131Element(z);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        // A zero divisor fails inside invert.
        return multiply(other.invert());
    }

    /** Every element has exactly one square root in GF(2^m). */
    @Override
    public final FieldElement sqrt() {
        long[] z = new long[3];
        LongArrays.sqrt(this.words, z, M, KS);
        return new Binary131Element(z);
    }

    @Override
    public final int trace() {
        // Returns the absolute trace, 0 or 1; it tells whether z^2 + z = this has a solution.
        return LongArrays.trace(this.words, M, KS);
    }

    @Override
    public final FieldElement halfTrace() {
        long[] z = new long[3];
        // For an odd degree such as 131, the half-trace gives a solution of z^2 + z = this when
        // the trace is 0.
        LongArrays.halfTrace(this.words, z, M, KS);
        return new Binary131Element(z);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the words, so equal polynomials are equal no matter how they were computed.
        return other == this || (other instanceof Binary131Element && LongArrays.equalLongs(this.words, ((Binary131Element) other).words));
    }

    @Override
    public final int hashCode() {
        // Hashes the three words and XORs in a fixed constant; equal words always give equal
        // hashes.
        return ImmutableUtils.hashLongs(this.words, 3) ^ 131832;
    }
}
