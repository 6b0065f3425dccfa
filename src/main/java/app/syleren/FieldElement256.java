/*
 * Wraps an int[8] and routes each arithmetic call to FieldOps with a fresh output array, so a
 * result never shares limbs with its operands. sqrt on 0 or 1 is the one exception, returning
 * this. The BigInteger constructor range-checks and converts its input, while the array
 * constructor takes the limbs as they are; the operations use the array form. sqrt and
 * toBigInteger go through BigInteger rather than the limbs.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * An element of EcCurve's field (the prime 2^256 - 2^32 - 977), held as eight 32-bit limbs,
 * little-endian. Every
 * operation returns a new instance and leaves the operands unchanged.
 */
public final class FieldElement256 extends AbstractFieldElement {
    /**
     * Derived from FieldOps' limbs, so the prime is written down in one place only.
     */
    public static final BigInteger MODULUS = IntLimbs.toBigInteger(FieldOps.PRIME_LIMBS);

    public final int[] limbs;

    /** Accepts only 0 <= x < MODULUS. */
    public FieldElement256(BigInteger x) {
        super(2);
        // Rejects null, negative values and values at or above the prime, so limbs built this way
        // always hold a reduced value.
        if (x == null || x.signum() < 0 || x.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for the field");
        }
        this.limbs = IntLimbs.fromBigInteger(8, x);
    }

    /** Takes the limbs as given (already reduced), without a copy. */
    public FieldElement256(int[] limbs) {
        super(2);
        this.limbs = limbs;
    }

    @Override
    public final BigInteger toBigInteger() {
        return IntLimbs.toBigInteger(this.limbs);
    }

    @Override
    public final int getFieldSize() {
        // The prime's bit length, 256, since 2^256 - 2^32 - 977 lies between 2^255 and 2^256.
        return MODULUS.bitLength();
    }

    @Override
    public final FieldElement add(FieldElement other) {
        int[] z = new int[8];
        FieldOps.add(this.limbs, ((FieldElement256) other).limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement addOne() {
        int[] z = new int[8];
        // Adding one is an add with the limb vector for 1, low limb first.
        FieldOps.add(this.limbs, new int[]{1, 0, 0, 0, 0, 0, 0, 0}, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement subtract(FieldElement other) {
        int[] z = new int[8];
        FieldOps.subtract(this.limbs, ((FieldElement256) other).limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement negate() {
        int[] z = new int[8];
        // Negation is 0 - x modulo the prime, so zero stays zero.
        FieldOps.subtract(new int[8], this.limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        int[] z = new int[8];
        FieldOps.multiply(this.limbs, ((FieldElement256) other).limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement square() {
        int[] z = new int[8];
        FieldOps.square(this.limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement invert() {
        int[] z = new int[8];
        FieldOps.invert(this.limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        int[] z = new int[8];
        // Computes x / y as y^-1 followed by a multiply by x: one inversion and one multiply,
        // sharing a single scratch array.
        FieldOps.invert(((FieldElement256) other).limbs, z);
        FieldOps.multiply(z, this.limbs, z);
        return new FieldElement256(z);
    }

    /**
     * The prime is 3 mod 4, so a root, when there is one, is x^((p+1)/4); null when x has none.
     */
    @Override
    public final FieldElement sqrt() {
        // 0 and 1 are their own square roots, so they skip the exponentiation.
        if (isZero() || isOne()) {
            return this;
        }
        BigInteger x = toBigInteger();
        // (p + 1) >> 2 equals (p + 1) / 4, and the division is exact because p is 3 mod 4.
        BigInteger root = x.modPow(MODULUS.add(BigInteger.ONE).shiftRight(2), MODULUS);
        // Squaring the candidate checks it: when x has no root, the power yields a value whose
        // square is not x, and null is returned.
        return root.multiply(root).mod(MODULUS).equals(x) ? new FieldElement256(IntLimbs.fromBigInteger(8, root)) : null;
    }

    @Override
    public final boolean isZero() {
        return IntLimbs.isZero(this.limbs);
    }

    @Override
    public final boolean isOne() {
        return IntLimbs.isOne(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        // Limb 0 holds the low 32 bits, so its lowest bit is the value's parity.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof FieldElement256 && IntLimbs.equal(this.limbs, ((FieldElement256) o).limbs));
    }

    @Override
    public final int hashCode() {
        // Equal limbs give equal hashes, which matches equals; the modulus hash is mixed into
        // every element alike.
        return MODULUS.hashCode() ^ ImmutableUtils.hashIntArray(8, this.limbs);
    }
}
