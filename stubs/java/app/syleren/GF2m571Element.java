// Stand-in: BouncyCastle internal role (SecT571FieldElement, GF(2^571) over LongArrays like Sect409FieldElement) of LookupTable that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.math.BigInteger;

/**
 * An element of GF(2^571) (the sect571 curves' field), the polynomials over GF(2) modulo x^571 + x^10 + x^5 + x^2 + 1, held in 9
 * 64-bit words with the constant term in bit 0 of word 0. Every operation returns a new element.
 */
public final class GF2m571Element extends FieldElementBase {
    public static final int M = 571;
    public static final int[] KS = {2, 5, 10};
    public final long[] words;

    /** Accepts only 0 <= x < 2^571. */
    public GF2m571Element(BigInteger x) {
        super(2);
        this.words = LongArrays.fromBigInteger(M, x);
    }

    /** Takes the words as given (already reduced), without a copy. */
    public GF2m571Element(long[] words) {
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
        long[] z = new long[9];
        LongArrays.add(this.words, ((GF2m571Element) other).words, z);
        return new GF2m571Element(z);
    }

    @Override
    public final FieldElement addOne() {
        long[] z = this.words.clone();
        z[0] ^= 1;
        return new GF2m571Element(z);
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
        long[] z = new long[9];
        LongArrays.multiply(this.words, ((GF2m571Element) other).words, z, M, KS);
        return new GF2m571Element(z);
    }

    @Override
    public final FieldElement square() {
        long[] z = new long[9];
        LongArrays.multiply(this.words, this.words, z, M, KS);
        return new GF2m571Element(z);
    }

    /** A count below 1 returns this unchanged. */
    @Override
    public final FieldElement squarePow(int pow) {
        if (pow < 1) {
            return this;
        }
        long[] z = new long[9];
        LongArrays.squareN(this.words, pow, z, M, KS);
        return new GF2m571Element(z);
    }

    /** Zero has no inverse: IllegalStateException. */
    @Override
    public final FieldElement invert() {
        long[] z = new long[9];
        LongArrays.invert(this.words, z, M, KS);
        return new GF2m571Element(z);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        return multiply(other.invert());
    }

    /** Every element has exactly one square root in GF(2^m). */
    @Override
    public final FieldElement sqrt() {
        long[] z = new long[9];
        LongArrays.sqrt(this.words, z, M, KS);
        return new GF2m571Element(z);
    }

    @Override
    public final int trace() {
        return LongArrays.trace(this.words, M, KS);
    }

    @Override
    public final FieldElement halfTrace() {
        long[] z = new long[9];
        LongArrays.halfTrace(this.words, z, M, KS);
        return new GF2m571Element(z);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof GF2m571Element && LongArrays.equalLongs(this.words, ((GF2m571Element) other).words));
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hashLongs(this.words, 9) ^ 5711052;
    }
}
