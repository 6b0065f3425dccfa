/*
 * Field element stored as seven 32-bit limbs, doing arithmetic modulo SecP224K1Field.P. Each
 * operation writes into a new seven-int array through SecP224K1Field, CloseUtil and LimbCarries
 * helpers and wraps that array in a new element. add and addOne finish with a conditional add33To
 * reduction step. sqrt runs a fixed square-and-multiply chain and makes a second try with
 * SQRT_MINUS_ONE. Equality and hashing depend only on the limbs.
 */
package app.syleren;

import java.math.BigInteger;

import stringtable.Strings;

public final class SecP224K1FieldElement extends AbstractFieldElement {
    /**
     * Seven ints hold 224 bits. ints[6] is the limb that the reduction checks compare with -1
     * before the full comparison with P.
     */
    public final int[] limbs;

    /**
     * Upper bound for the BigInteger constructor; also supplies getFieldSize and part of hashCode.
     */
    public static final BigInteger MODULUS;

    /**
     * Limbs of a square root of -1, used by sqrt when the first candidate fails.
     */
    public static final int[] SQRT_MINUS_ONE;

    public SecP224K1FieldElement(BigInteger bigInteger) {
        super(2);
        // Only values in [0, MODULUS) are accepted; null, negative or too large input throws
        // IllegalArgumentException.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224K1FieldElement");
        }
        int[] ints = CloseUtil.fromBigInteger(bigInteger);
        // The costlier full comparison with P runs only when the top limb is all ones.
        if (ints[6] == -1 && CloseUtil.isAtLeast(ints, SecP224K1Field.P)) {
            LimbCarries.add33To(7, 6803, ints);
        }
        this.limbs = ints;
    }

    @Override
    public FieldElement add(FieldElement fieldElement) {
        int[] ints = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) fieldElement).limbs;
        int carry = CloseUtil.addLimbs(this.limbs, otherLimbs, ints);
        // Reduces once when the seven-limb sum carried out or the result is at least P.
        if (carry != 0 || (ints[6] == -1 && CloseUtil.isAtLeast(ints, SecP224K1Field.P))) {
            LimbCarries.add33To(7, 6803, ints);
        }
        return new SecP224K1FieldElement(ints);
    }

    @Override
    public FieldElement multiply(FieldElement fieldElement) {
        int[] ints = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) fieldElement).limbs;
        SecP224K1Field.multiply(this.limbs, otherLimbs, ints);
        return new SecP224K1FieldElement(ints);
    }

    @Override
    public FieldElement divide(FieldElement fieldElement) {
        int[] ints = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) fieldElement).limbs;
        // Division multiplies this element by the divisor after it has gone through the same
        // reduceInto call that invert uses on its own.
        Coroutines.reduceInto(SecP224K1Field.P, otherLimbs, ints);
        SecP224K1Field.multiply(ints, this.limbs, ints);
        return new SecP224K1FieldElement(ints);
    }

    @Override
    public FieldElement subtract(FieldElement fieldElement) {
        int[] ints = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) fieldElement).limbs;
        SecP224K1Field.subtract(this.limbs, otherLimbs, ints);
        return new SecP224K1FieldElement(ints);
    }

    @Override
    public FieldElement addOne() {
        int[] ints = new int[7];
        int carry = LimbCarries.increment(7, this.limbs, ints);
        if (carry != 0 || (ints[6] == -1 && CloseUtil.isAtLeast(ints, SecP224K1Field.P))) {
            LimbCarries.add33To(7, 6803, ints);
        }
        return new SecP224K1FieldElement(ints);
    }

    @Override
    public FieldElement invert() {
        int[] ints = new int[7];
        int[] limbs = this.limbs;
        Coroutines.reduceInto(SecP224K1Field.P, limbs, ints);
        return new SecP224K1FieldElement(ints);
    }

    @Override
    public FieldElement negate() {
        int[] ints = new int[7];
        int[] limbs = this.limbs;
        // isZero returns an int flag. When the flag is nonzero the copy takes P as its source
        // instead of this element's limbs.
        int carry = SecP224K1Field.isZero(limbs);
        if (carry != 0) {
            CloseUtil.copyReduced(SecP224K1Field.P, SecP224K1Field.P, ints);
        } else {
            CloseUtil.copyReduced(SecP224K1Field.P, limbs, ints);
        }
        return new SecP224K1FieldElement(ints);
    }

    @Override
    public FieldElement sqrt() {
        int[] limbs = this.limbs;
        // Zero and one are their own square roots, so this returns this unchanged.
        if (CloseUtil.isZeroLimbs(limbs) || CloseUtil.isOneLimbs(limbs)) {
            return this;
        }
        // fixed chain of steps; each candidate is returned only if it passes the check against this value
        int[] t1 = new int[7];
        SecP224K1Field.square(limbs, t1);
        SecP224K1Field.multiply(t1, limbs, t1);
        SecP224K1Field.square(t1, t1);
        SecP224K1Field.multiply(t1, limbs, t1);
        int[] t2 = new int[7];
        SecP224K1Field.square(t1, t2);
        SecP224K1Field.multiply(t2, limbs, t2);
        int[] t3 = new int[7];
        SecP224K1Field.squareN(4, t2, t3);
        SecP224K1Field.multiply(t3, t2, t3);
        int[] t4 = new int[7];
        SecP224K1Field.squareN(3, t3, t4);
        SecP224K1Field.multiply(t4, t1, t4);
        SecP224K1Field.squareN(8, t4, t4);
        SecP224K1Field.multiply(t4, t3, t4);
        SecP224K1Field.squareN(4, t4, t3);
        SecP224K1Field.multiply(t3, t2, t3);
        SecP224K1Field.squareN(19, t3, t2);
        SecP224K1Field.multiply(t2, t4, t2);
        int[] t5 = new int[7];
        SecP224K1Field.squareN(42, t2, t5);
        SecP224K1Field.multiply(t5, t2, t5);
        SecP224K1Field.squareN(23, t5, t2);
        SecP224K1Field.multiply(t2, t3, t2);
        SecP224K1Field.squareN(84, t2, t3);
        SecP224K1Field.multiply(t3, t5, t3);
        SecP224K1Field.squareN(20, t3, t3);
        SecP224K1Field.multiply(t3, t4, t3);
        SecP224K1Field.squareN(3, t3, t3);
        SecP224K1Field.multiply(t3, limbs, t3);
        SecP224K1Field.squareN(2, t3, t3);
        SecP224K1Field.multiply(t3, limbs, t3);
        SecP224K1Field.squareN(4, t3, t3);
        SecP224K1Field.multiply(t3, t1, t3);
        SecP224K1Field.square(t3, t3);
        SecP224K1Field.square(t3, t5);
        // The candidate is accepted only if its square equals this value exactly.
        if (CloseUtil.equalLimbs(limbs, t5)) {
            return new SecP224K1FieldElement(t3);
        }
        // Because SQRT_MINUS_ONE squares to -1, this second candidate passes when the first
        // candidate's square was the negation of this value. If neither check passes, sqrt returns
        // null.
        SecP224K1Field.multiply(t3, SQRT_MINUS_ONE, t3);
        SecP224K1Field.square(t3, t5);
        if (CloseUtil.equalLimbs(limbs, t5)) {
            return new SecP224K1FieldElement(t3);
        }
        return null;
    }

    @Override
    public BigInteger toBigInteger() {
        return CloseUtil.toBigInteger(this.limbs);
    }

    @Override
    public int getFieldSize() {
        return MODULUS.bitLength();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecP224K1FieldElement)) {
            return false;
        }
        SecP224K1FieldElement secP224K1FieldElement = (SecP224K1FieldElement) obj;
        return CloseUtil.equalLimbs(this.limbs, secP224K1FieldElement.limbs);
    }

    @Override
    public int hashCode() {
        // XORs the modulus hash with a hash over all seven limbs, so elements equal under equals,
        // which compares limbs, hash alike.
        return MODULUS.hashCode() ^ ImmutableUtils.hashIntArray(7, this.limbs);
    }

    @Override
    public boolean isOne() {
        return CloseUtil.isOneLimbs(this.limbs);
    }

    @Override
    public boolean isZero() {
        return CloseUtil.isZeroLimbs(this.limbs);
    }

    @Override
    public boolean testBitZero() {
        return CloseUtil.lowBit(this.limbs) == 1;
    }

    @Override
    public FieldElement square() {
        int[] ints = new int[7];
        SecP224K1Field.square(this.limbs, ints);
        return new SecP224K1FieldElement(ints);
    }

    /**
     * Keeps the given array itself, with no copy or range check. Every caller in this class passes
     * a freshly allocated seven-int array.
     */
    public SecP224K1FieldElement(int[] limbs) {
        super(2);
        this.limbs = limbs;
    }

    static {
        // The modulus bytes come from the string table and are read as a positive big-endian
        // number.
        BigInteger bigInteger = new BigInteger(1, Hex.decode(Strings.get(3049)));
        MODULUS = bigInteger;
        // p = 5 (mod 8): 2 is not a square, so 2^((p-1)/4) is a square root of -1
        SQRT_MINUS_ONE = CloseUtil.fromBigInteger(BigInteger.valueOf(2).modPow(bigInteger.shiftRight(2), bigInteger));
    }
}
