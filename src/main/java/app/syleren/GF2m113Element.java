/*
 * Represents an element of the binary field of 113-bit polynomials, stored as two 64-bit words
 * with word 0 holding the low 64 coefficients. Addition is word-wise XOR, so negation returns the
 * same element and the minus form delegates to the plus form. Multiplication, squaring and
 * reduction go through ListFactory and Checks helpers: products are formed unreduced in wider
 * buffers, XOR-combined, and reduced once back to two words. Most operations return a new element,
 * and the long[] constructor stores the caller's array as is, so callers must not reuse it
 * afterwards.
 */
package app.syleren;

import guard.StringLookup;
import java.math.BigInteger;

public final class GF2m113Element extends FieldElementBase {
    private static final int WORDS = 2; // ceil(113 / 64)
    /**
     * Coefficient bits, low word first; every method here reads indices 0 and 1 only.
     */
    public final long coefficients[];

    public GF2m113Element(BigInteger x) {
        super(2);
        // Rejects null, negative values and anything needing more than 113 bits: 2^113 - 1 is
        // accepted, while 2^113 has bit length 114 and throws.
        if (x == null || x.signum() < 0 || x.bitLength() > 113) {
            throw new IllegalArgumentException(StringLookup.get(3053));
        }
        this.coefficients = LongArrays.fromBigInteger(113, x);
    }

    /**
     * Takes the array without copying it or checking its length or top bits.
     */
    public GF2m113Element(long[] words) {
        super(2);
        this.coefficients = words;
    }

    @Override
    public final int getFieldSize() {
        return 113;
    }

    @Override
    public final boolean isZero() {
        // ORing both words avoids an early exit, so the check takes the same steps whatever the
        // value.
        long accumulator = 0;
        for (int i = 0; i < WORDS; i++) {
            accumulator |= coefficients[i];
        }
        return accumulator == 0;
    }

    @Override
    public final boolean isOne() {
        return coefficients[0] == 1 && coefficients[1] == 0;
    }

    @Override
    public final int trace() {
        // Reads only the lowest coefficient, the same bit testBitZero reports, returned as 0 or 1.
        return (int) coefficients[0] & 1;
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hashLongs(coefficients, WORDS) ^ 0x1b971;
    }

    @Override
    public final boolean testBitZero() {
        return (coefficients[0] & 0x01) != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GF2m113Element)) {
            return false;
        }
        long[] otherCoefficients = ((GF2m113Element)other).coefficients;
        boolean equal = true;
        // Every word is compared with &= instead of returning at the first mismatch.
        for (int i = WORDS - 1; i >= 0; i--) {
            equal &= (coefficients[i] == otherCoefficients[i]);
        }
        return equal;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Word 1 goes big-endian into bytes 0 to 7 and word 0 into bytes 8 to 15; for example {5,
        // 0} leaves only byte 15 set to 5 and yields 5.
        byte[] bytes = new byte[16];
        for (int i = 0; i < WORDS; i++) {
            long word = coefficients[i];
            // Zero words are skipped because the fresh array is already zero.
            if (word != 0) {
                CloseUtil.longToBigEndian((WORDS - 1 - i) << 3, word, bytes);
            }
        }
        // Signum 1 keeps the result non-negative even if the top byte's high bit is set.
        return new BigInteger(1, bytes);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        // Dividing multiplies by the inverse, so dividing by zero throws the IllegalStateException
        // from invert.
        return multiply(other.invert());
    }

    @Override
    public final FieldElement negate() {
        // In characteristic 2 every element is its own negative.
        return this;
    }

    @Override
    public final FieldElement addOne() {
        long[] result = new long[WORDS];
        // Adding one flips only the constant coefficient; word 1 is copied unchanged.
        result[0] = coefficients[0] ^ 0x1;
        result[1] = coefficients[1] ^ 0x0;
        return new GF2m113Element(result);
    }

    @Override
    public final FieldElement add(FieldElement addend) {
        // The cast means mixing in another FieldElement type throws ClassCastException.
        long[] otherCoefficients = ((GF2m113Element)addend).coefficients;
        long[] result = new long[WORDS];
        result[0] = coefficients[0] ^ otherCoefficients[0];
        result[1] = coefficients[1] ^ otherCoefficients[1];
        return new GF2m113Element(result);
    }

    @Override
    public final FieldElement multiplyMinusProduct(FieldElement multiplicand, FieldElement multiplier, FieldElement addend) {
        // Subtraction equals addition in this field, so the minus form reuses the plus form.
        return multiplyPlusProduct(multiplicand, multiplier, addend);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement multiplicand, FieldElement multiplier, FieldElement addend) {
        // this * multiplicand + multiplier * addend, summed unreduced and reduced once at the end
        long[] otherCoefficients1 = ((GF2m113Element)multiplicand).coefficients;
        long[] otherCoefficients2 = ((GF2m113Element)multiplier).coefficients;
        long[] otherCoefficients3 = ((GF2m113Element)addend).coefficients;

        // Reduction is linear over XOR, so both unreduced products can be summed first and reduced
        // a single time.
        long[] product = new long[WORDS * 2];

        long[] product1 = new long[8];
        ListFactory.multiplyUnreducedInto(coefficients, otherCoefficients1, product1);
        ListFactory.xorInto(product, product1, product);

        long[] product2 = new long[8];
        ListFactory.multiplyUnreducedInto(otherCoefficients2, otherCoefficients3, product2);
        ListFactory.xorInto(product, product2, product);

        long[] result = new long[WORDS];
        ListFactory.reduceInto(product, result);
        return new GF2m113Element(result);
    }

    @Override
    public final FieldElement invert() {
        // Inversion by an addition chain of repeated squarings and multiplications
        long[] b1 = coefficients;
        // b receives the final result, and only on the path through the loop body.
        long[] b = new long[WORDS];

        // The loop only looks for a non-zero word; the body runs at most once and returns, and
        // when both words are zero there is no inverse and IllegalStateException is thrown.
        for (int w = 0; w < WORDS; ++w) {
            if (b1[w] == 0) {
                continue;
            }

            long[] b2 = new long[WORDS];
            long[] b3 = new long[WORDS];

            long[] t = new long[WORDS * 2];
            // Exponent trace for input a: these steps give a^3 (2^2 - 1), the next pair a^7,
            // squaring 3 times and multiplying a^63, one more square-and-multiply a^127, and the
            // 7, 14, 28 and 56 steps reach a^(2^112 - 1).
            Checks.interleaveBatch(WORDS, b1, t);

            ListFactory.reduceInto(t, b2);
            ListFactory.multiplyInto(b2, b1, b2);

            t = new long[WORDS * 2];
            Checks.interleaveBatch(WORDS, b2, t);

            ListFactory.reduceInto(t, b2);
            ListFactory.multiplyInto(b2, b1, b2);

            ListFactory.squareRepeatedInto(b2, 3, b3);
            ListFactory.multiplyInto(b3, b2, b3);

            t = new long[WORDS * 2];
            Checks.interleaveBatch(WORDS, b3, t);

            ListFactory.reduceInto(t, b3);
            ListFactory.multiplyInto(b3, b1, b3);

            ListFactory.squareRepeatedInto(b3, 7, b2);
            ListFactory.multiplyInto(b2, b3, b2);

            ListFactory.squareRepeatedInto(b2, 14, b3);
            ListFactory.multiplyInto(b3, b2, b3);

            ListFactory.squareRepeatedInto(b3, 28, b2);
            ListFactory.multiplyInto(b2, b3, b2);

            ListFactory.squareRepeatedInto(b2, 56, b3);
            ListFactory.multiplyInto(b3, b2, b3);

            // A final squaring gives a^(2^113 - 2), the inverse, since a^(2^113 - 1) is 1 for
            // every non-zero element of this field.
            t = new long[WORDS * 2];
            Checks.interleaveBatch(WORDS, b3, t);

            ListFactory.reduceInto(t, b);
            return new GF2m113Element(b);
        }

        throw new IllegalStateException();
    }

    @Override
    public final FieldElement square() {
        long[] result = new long[WORDS];
        long[] unreducedResult = new long[WORDS * 2];
        // Squaring a binary polynomial spreads its bits apart, so the 2-word value becomes a
        // 4-word unreduced square before reduction.
        Checks.interleaveBatch(WORDS, coefficients, unreducedResult);
        ListFactory.reduceInto(unreducedResult, result);
        return new GF2m113Element(result);
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement multiplicand, FieldElement multiplier) {
        // Square of this plus the product of the two arguments
        long[] otherCoefficients1 = ((GF2m113Element)multiplicand).coefficients;
        long[] otherCoefficients2 = ((GF2m113Element)multiplier).coefficients;

        long[] unreducedResult = new long[WORDS * 2];
        long[] squareResult = new long[WORDS * 2];

        Checks.interleaveBatch(WORDS, coefficients, squareResult);
        // XOR into the all-zero buffer copies the square so the product can be added on top before
        // one reduction.
        ListFactory.xorInto(unreducedResult, squareResult, unreducedResult);

        long[] productResult = new long[8];
        ListFactory.multiplyUnreducedInto(otherCoefficients1, otherCoefficients2, productResult);
        ListFactory.xorInto(unreducedResult, productResult, unreducedResult);

        long[] result = new long[WORDS];
        ListFactory.reduceInto(unreducedResult, result);
        return new GF2m113Element(result);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] otherCoefficients = ((GF2m113Element)other).coefficients;
        long[] result = new long[WORDS];
        ListFactory.multiplyInto(coefficients, otherCoefficients, result);
        return new GF2m113Element(result);
    }

    @Override
    public final FieldElement halfTrace() {
        // Two squarings per round, adding the original value after each round
        long[] result = new long[WORDS * 2];
        // s starts as a copy, keeping the original coefficients available to add back each round.
        long[] s = new long[WORDS];

        s[0] = coefficients[0];
        s[1] = coefficients[1];

        // i takes 1, 3, ..., 111, giving 56 rounds of s = s^4 + a; with the starting a this sums
        // a^(4^j) for j = 0 to 56, 57 terms in all.
        for (int i = 1; i < 113; i += 2) {
            ListFactory.squareUnreducedInto(s, result);
            ListFactory.reduceInto(result, s);

            ListFactory.squareUnreducedInto(s, result);
            ListFactory.reduceInto(result, s);

            s[0] ^= coefficients[0];
            s[1] ^= coefficients[1];
        }

        return new GF2m113Element(s);
    }

    @Override
    public final FieldElement sqrt() {
        long[] b = new long[WORDS];

        // Split each word into its even bits (low half) and odd bits (high half)
        long unshuffled0 = Checks.deinterleaveBits(coefficients[0]);
        long unshuffled1 = Checks.deinterleaveBits(coefficients[1]);
        // oddBits gathers the odd-index coefficients: word 0's odd half in the low 32 bits and
        // word 1's odd half kept in the high 32 bits.
        long oddBits = unshuffled0 >>> 32 | unshuffled1 & 0xFFFFFFFF00000000L;
        // The even-index coefficients form the base value; oddBits is XORed in shifted left by 5
        // and by 57, and the bits those shifts push past word 0 land in word 1 through the right
        // shifts by 59 and 7.
        b[0] = (unshuffled0 & 0xFFFFFFFFL | (unshuffled1 << 32)) ^ (oddBits << 5) ^ (oddBits << 57);
        b[1] = (oddBits >>> 7) ^ (oddBits >>> 59);

        return new GF2m113Element(b);
    }

    @Override
    public final FieldElement squarePow(int repetitions) {
        // A count of zero or below returns this same element unchanged.
        if (repetitions < 1) {
            return this;
        }
        long[] result = new long[WORDS];
        ListFactory.squareRepeatedInto(coefficients, repetitions, result);
        return new GF2m113Element(result);
    }
}
