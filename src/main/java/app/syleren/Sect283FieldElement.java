/*
 * Arithmetic in one fixed binary field, with each element backed by five 64-bit words. Every
 * operation allocates a fresh five-word array and hands it, with M and KS where reduction is
 * needed, to a LongArrays routine that fills it. The result is then wrapped in a new element, so
 * no operation ever writes into this.words. The other operand is cast to this class, so mixing
 * elements of another field size throws ClassCastException.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * An element of GF(2^283) (BinaryFieldCurve's field), the polynomials over GF(2) modulo x^283 + x^12 + x^7 + x^5 + 1, held in 5
 * 64-bit words with the constant term in bit 0 of word 0. Every operation returns a new element.
 */
public final class Sect283FieldElement extends FieldElementBase {
    /**
     * The field degree; 283 bits take five words, since 4 × 64 = 256 < 283 ≤ 320, leaving 27 used
     * bits in the top word.
     */
    public static final int M = 283;
    /**
     * Exponents of the middle terms of the reduction polynomial in ascending order, passed with M
     * to every reducing routine.
     */
    public static final int[] KS = {5, 7, 12};
    /**
     * The reference is final but the array contents are not; equals and hashCode read these words,
     * so writing to them after construction changes both.
     */
    public final long[] words;

    /** Accepts only 0 <= x < 2^283. */
    public Sect283FieldElement(BigInteger x) {
        super(2);
        this.words = LongArrays.fromBigInteger(M, x);
    }

    /** Takes the words as given (already reduced), without a copy. */
    public Sect283FieldElement(long[] words) {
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
        // Bit 0 of word 0 is the coefficient of the constant term, so this tests whether that
        // coefficient is 1.
        return (this.words[0] & 1) != 0;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        // Addition is coefficient-wise in characteristic 2 and cannot raise the degree, so no M or
        // KS is passed.
        long[] z = new long[5];
        LongArrays.add(this.words, ((Sect283FieldElement) other).words, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public final FieldElement addOne() {
        // Cloned so this element stays unchanged; adding 1 flips only the constant term, so x + 1
        // (words[0] == 3) becomes x (words[0] == 2).
        long[] z = this.words.clone();
        z[0] ^= 1;
        return new Sect283FieldElement(z);
    }

    /** In characteristic 2, subtracting is adding. */
    @Override
    public final FieldElement subtract(FieldElement other) {
        return add(other);
    }

    /** In characteristic 2, every element is its own negative. */
    @Override
    public final FieldElement negate() {
        // Returning the same instance works because no operation in this class writes into an
        // element's words.
        return this;
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] z = new long[5];
        LongArrays.multiply(this.words, ((Sect283FieldElement) other).words, z, M, KS);
        return new Sect283FieldElement(z);
    }

    @Override
    public final FieldElement square() {
        long[] z = new long[5];
        // Squaring goes through the general multiply routine with both operands the same array.
        LongArrays.multiply(this.words, this.words, z, M, KS);
        return new Sect283FieldElement(z);
    }

    /** A count below 1 returns this unchanged. */
    @Override
    public final FieldElement squarePow(int pow) {
        // Zero squarings leave x as x^(2^0) = x; negative counts are treated the same way.
        if (pow < 1) {
            return this;
        }
        long[] z = new long[5];
        // Squares pow times, giving x^(2^pow); for example, pow 3 yields x^8.
        LongArrays.squareN(this.words, pow, z, M, KS);
        return new Sect283FieldElement(z);
    }

    /** Zero has no inverse: IllegalStateException. */
    @Override
    public final FieldElement invert() {
        long[] z = new long[5];
        LongArrays.invert(this.words, z, M, KS);
        return new Sect283FieldElement(z);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        // Dividing by zero fails in other.invert() before any multiply; the cast of the inverse
        // happens inside multiply.
        return multiply(other.invert());
    }

    /** Every element has exactly one square root in GF(2^m). */
    @Override
    public final FieldElement sqrt() {
        long[] z = new long[5];
        LongArrays.sqrt(this.words, z, M, KS);
        return new Sect283FieldElement(z);
    }

    @Override
    public final int trace() {
        return LongArrays.trace(this.words, M, KS);
    }

    @Override
    public final FieldElement halfTrace() {
        long[] z = new long[5];
        LongArrays.halfTrace(this.words, z, M, KS);
        return new Sect283FieldElement(z);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another element of this same class with equal words is equal, so an element of
        // another field size never equals this one.
        return other == this || (other instanceof Sect283FieldElement && LongArrays.equalLongs(this.words, ((Sect283FieldElement) other).words));
    }

    @Override
    public final int hashCode() {
        // Depends only on the five words, as equals does, so equal elements hash alike; the
        // constant sets this class's hashes apart from other classes that hash the same way.
        return ImmutableUtils.hashLongs(this.words, 5) ^ 2831275;
    }
}
