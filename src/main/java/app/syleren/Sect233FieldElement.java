/*
 * Element of a 233-bit binary field, stored as four 64-bit words holding polynomial coefficient
 * bits, low word first. Addition is word-wise XOR with no carries, so negation and subtraction
 * cost nothing. Multiplication, squaring and reduction go through helpers on Checks that take
 * 4-word inputs and 8-word unreduced products. Each operation builds its result in fresh arrays
 * and wraps it in a new element, and mixing in an element of another class fails with a
 * ClassCastException.
 */
package app.syleren;

import java.math.BigInteger;

public final class Sect233FieldElement extends FieldElementBase {
    /**
     * Four words give 256 bits; the BigInteger constructor admits at most 233 of them, while the
     * long[] constructor takes the array as given.
     */
    public final long[] words;

    public Sect233FieldElement(BigInteger value) {
        super(2);
        // Example: 2^233 − 1 has bitLength 233 and is accepted, while 2^233 has bitLength 234 and
        // is rejected, as are null and negative values.
        if (value == null || value.signum() < 0 || value.bitLength() > 233) {
            throw new IllegalArgumentException(stringtable.StringLookup.get(1151));
        }
        words = LongArrays.fromBigInteger(233, value);
    }

    @Override
    public int trace() {
        // Reads bit 0 and bit 159 (word 2 holds bits 128–191, and 128 + 31 = 159) and returns
        // their XOR.
        return ((int) (words[0] ^ (words[2] >>> 31))) & 1;
    }

    @Override
    public FieldElement add(FieldElement other) {
        long[] otherWords = ((Sect233FieldElement) other).words;
        long[] result = new long[4];
        result[0] = words[0] ^ otherWords[0];
        result[1] = words[1] ^ otherWords[1];
        result[2] = words[2] ^ otherWords[2];
        result[3] = words[3] ^ otherWords[3];
        return new Sect233FieldElement(result);
    }

    @Override
    public FieldElement addOne() {
        long[] result = new long[4];
        // Flipping bit 0 adds the constant 1, since addition is XOR.
        result[0] = words[0] ^ 1;
        result[1] = words[1];
        result[2] = words[2];
        result[3] = words[3];
        return new Sect233FieldElement(result);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        // Dividing by zero fails inside invert with IllegalStateException.
        return multiply(other.invert());
    }

    @Override
    public int getFieldSize() {
        return 233;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sect233FieldElement)) {
            return false;
        }
        return LongArrays.equalLongs(words, ((Sect233FieldElement) obj).words);
    }

    @Override
    public FieldElement invert() {
        long[] result = new long[4];
        long[] x = words;
        // Raises x to 2^233 − 2 through an addition chain: each squareRepeatedly-then-multiply
        // step extends the run of one bits in the exponent, giving runs of 2, 3, 6, 7, 14, 28, 29,
        // 58, 116 and 232 ones, and the final square appends a zero bit. Zero has no inverse and
        // falls through to the exception.
        if (!LongArrays.isZeroLongs(x)) {
            long[] t1 = new long[4];
            long[] t2 = new long[4];
            Checks.squareGf(x, t1);
            Checks.multiplyAndReduce(t1, x, t1);
            Checks.squareGf(t1, t1);
            Checks.multiplyAndReduce(t1, x, t1);
            Checks.squareRepeatedly(t1, 3, t2);
            Checks.multiplyAndReduce(t2, t1, t2);
            Checks.squareGf(t2, t2);
            Checks.multiplyAndReduce(t2, x, t2);
            Checks.squareRepeatedly(t2, 7, t1);
            Checks.multiplyAndReduce(t1, t2, t1);
            Checks.squareRepeatedly(t1, 14, t2);
            Checks.multiplyAndReduce(t2, t1, t2);
            Checks.squareGf(t2, t2);
            Checks.multiplyAndReduce(t2, x, t2);
            Checks.squareRepeatedly(t2, 29, t1);
            Checks.multiplyAndReduce(t1, t2, t1);
            Checks.squareRepeatedly(t1, 58, t2);
            Checks.multiplyAndReduce(t2, t1, t2);
            Checks.squareRepeatedly(t2, 116, t1);
            Checks.multiplyAndReduce(t1, t2, t1);
            Checks.squareGf(t1, result);
            return new Sect233FieldElement(result);
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isOne() {
        return LongArrays.isOneLongs(words);
    }

    @Override
    public int hashCode() {
        return ImmutableUtils.hashLongs(words, 4) ^ 2330074;
    }

    @Override
    public boolean isZero() {
        return LongArrays.isZeroLongs(words);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        long[] result = new long[4];
        Checks.multiplyAndReduce(words, ((Sect233FieldElement) other).words, result);
        return new Sect233FieldElement(result);
    }

    @Override
    public FieldElement multiplyMinusProduct(FieldElement other, FieldElement x, FieldElement y) {
        // In characteristic 2 subtracting a product equals adding it.
        return multiplyPlusProduct(other, x, y);
    }

    @Override
    public FieldElement multiplyPlusProduct(FieldElement other, FieldElement x, FieldElement y) {
        long[] otherWords = ((Sect233FieldElement) other).words;
        long[] xWords = ((Sect233FieldElement) x).words;
        long[] yWords = ((Sect233FieldElement) y).words;
        // Both products stay unreduced in 8 words and are XORed before a single reduction, instead
        // of reducing each one separately.
        long[] sum = new long[8];
        long[] own = words;
        long[] product1 = new long[8];
        Checks.multiplyGf(own, otherWords, product1);
        Checks.xorWords(sum, product1, sum);
        long[] product2 = new long[8];
        Checks.multiplyGf(xWords, yWords, product2);
        Checks.xorWords(sum, product2, sum);
        long[] reduced = new long[4];
        Checks.reduceGf(sum, reduced);
        return new Sect233FieldElement(reduced);
    }

    @Override
    public FieldElement negate() {
        // Every element is its own additive inverse, so the same instance is returned.
        return this;
    }

    @Override
    public FieldElement sqrt() {
        long[] result = new long[4];
        long[] x = words;
        // The masks treat each deinterleaveBits result as even-indexed bits in its low 32 and
        // odd-indexed bits in its high 32; pairing words 0 and 1, then 2 and 3, packs the
        // element's even and odd halves into two words each.
        long u0 = Checks.deinterleaveBits(x[0]);
        long u1 = Checks.deinterleaveBits(x[1]);
        long evenLow = (u0 & 4294967295L) | (u1 << 32);
        long oddLow = (u0 >>> 32) | (u1 & -4294967296L);
        long u2 = Checks.deinterleaveBits(x[2]);
        long u3 = Checks.deinterleaveBits(x[3]);
        long evenHigh = (4294967295L & u2) | (u3 << 32);
        long oddHigh = (u2 >>> 32) | (u3 & -4294967296L);
        // The odd half is XORed with itself shifted left by 37 into three words c0, c1, c2, ready
        // to be placed at fixed bit offsets.
        long c2 = oddHigh >>> 27;
        long c1 = oddHigh ^ ((oddLow >>> 27) | (oddHigh << 37));
        long c0 = oddLow ^ (oddLow << 37);
        long[] tt = new long[8];
        int[] positions = {32, 117, 191};
        // Each position XORs c0..c2 shifted left by that many bits into tt, spilling into up to
        // three more words; 191 reaches word 5, inside the 8-word buffer. The shifts are 32, 53
        // and 63, none zero, so >>> (-shift) acts as >>> (64 − shift) and carries the right bits.
        for (int i = 0; i < 3; i += 1) {
            int pos = positions[i];
            int word = pos >>> 6;
            int shift = pos & 63;
            tt[word] = tt[word] ^ (c0 << shift);
            int next1 = word + 1;
            tt[next1] = tt[next1] ^ ((c1 << shift) | (c0 >>> (-shift)));
            int next2 = word + 2;
            tt[next2] = tt[next2] ^ ((c2 << shift) | (c1 >>> (-shift)));
            int next3 = word + 3;
            tt[next3] = tt[next3] ^ (c2 >>> (-shift));
        }
        Checks.reduceGf(tt, result);
        // The even half fits in two words and is XORed in after the reduction.
        result[0] = evenLow ^ result[0];
        result[1] = evenHigh ^ result[1];
        return new Sect233FieldElement(result);
    }

    @Override
    public FieldElement square() {
        long[] result = new long[4];
        Checks.squareGf(words, result);
        return new Sect233FieldElement(result);
    }

    @Override
    public FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] xWords = ((Sect233FieldElement) x).words;
        long[] yWords = ((Sect233FieldElement) y).words;
        long[] sum = new long[8];
        long[] squared = new long[8];
        // The unreduced 8-word square is combined with the product before a single reduction.
        Checks.interleaveBatch(4, words, squared);
        Checks.xorWords(sum, squared, sum);
        long[] product = new long[8];
        Checks.multiplyGf(xWords, yWords, product);
        Checks.xorWords(sum, product, sum);
        long[] reduced = new long[4];
        Checks.reduceGf(sum, reduced);
        return new Sect233FieldElement(reduced);
    }

    @Override
    public FieldElement squarePow(int i) {
        // A count of zero or less returns this element unchanged.
        if (i < 1) {
            return this;
        }
        long[] result = new long[4];
        Checks.squareRepeatedly(words, i, result);
        return new Sect233FieldElement(result);
    }

    @Override
    public boolean testBitZero() {
        return (words[0] & 1) != 0;
    }

    @Override
    public BigInteger toBigInteger() {
        return LongArrays.toBigIntegerFromLongs(words);
    }

    @Override
    public FieldElement halfTrace() {
        long[] result = new long[4];
        long[] wide = new long[8];
        long[] x = words;
        // Starting from x, the loop makes 116 passes (i = 1, 3, …, 231), so the result is x + x^4
        // + x^16 + … + x^(4^116), the last term being x^(2^232).
        LongArrays.copyLongs(x, result);
        // Each step squares twice and adds the element back in.
        for (int i = 1; i < 233; i += 2) {
            Checks.interleaveWords(result, wide);
            Checks.reduceGf(wide, result);
            Checks.interleaveWords(result, wide);
            Checks.reduceGf(wide, result);
            result[0] = result[0] ^ x[0];
            result[1] = result[1] ^ x[1];
            result[2] = result[2] ^ x[2];
            result[3] = result[3] ^ x[3];
        }
        return new Sect233FieldElement(result);
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    /**
     * Keeps the given array itself, not a copy; every caller in this class passes a freshly built
     * array.
     */
    public Sect233FieldElement(long[] words) {
        super(2);
        this.words = words;
    }
}
