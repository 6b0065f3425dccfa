/*
 * Each operation allocates a fresh six-limb array, runs the matching Curve192Field routine into it
 * and wraps the result. Because of the casts, the other operand must also be a
 * Curve192FieldElement, or a ClassCastException is thrown. Only sqrt works on BigInteger.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * An element of Curve192's field (the P-192 prime), held as six 32-bit limbs, little-endian. Every
 * operation returns a new instance and leaves the operands unchanged.
 */
public final class Curve192FieldElement extends AbstractFieldElement {
    /**
     * Rebuilt from the limb array, so both forms are the same number; its bit length is 192.
     */
    public static final BigInteger PRIME = IntLimbs.toBigInteger(Curve192Field.MODULUS);

    public final int[] value;

    /** Accepts only 0 <= x < PRIME. */
    public Curve192FieldElement(BigInteger x) {
        super(2);
        // Out-of-range values are rejected rather than reduced, so PRIME itself throws instead of
        // becoming zero.
        if (x == null || x.signum() < 0 || x.compareTo(PRIME) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP192R1FieldElement");
        }
        this.value = IntLimbs.fromBigInteger(6, x);
    }

    /** Takes the limbs as given (already reduced), without a copy. */
    public Curve192FieldElement(int[] value) {
        super(2);
        // The array is shared, not copied; every operation of this class passes a freshly
        // allocated one.
        this.value = value;
    }

    @Override
    public final BigInteger toBigInteger() {
        return IntLimbs.toBigInteger(this.value);
    }

    @Override
    public final int getFieldSize() {
        return PRIME.bitLength();
    }

    @Override
    public final FieldElement add(FieldElement other) {
        int[] z = new int[6];
        Curve192Field.add(this.value, ((Curve192FieldElement) other).value, z);
        return new Curve192FieldElement(z);
    }

    @Override
    public final FieldElement addOne() {
        int[] z = new int[6];
        Curve192Field.add(this.value, new int[]{1, 0, 0, 0, 0, 0}, z);
        return new Curve192FieldElement(z);
    }

    @Override
    public final FieldElement subtract(FieldElement other) {
        int[] z = new int[6];
        Curve192Field.subtract(this.value, ((Curve192FieldElement) other).value, z);
        return new Curve192FieldElement(z);
    }

    @Override
    public final FieldElement negate() {
        int[] z = new int[6];
        // Computes 0 - x mod p, so zero stays zero and any other x becomes p - x.
        Curve192Field.subtract(new int[6], this.value, z);
        return new Curve192FieldElement(z);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        int[] z = new int[6];
        Curve192Field.multiply(this.value, ((Curve192FieldElement) other).value, z);
        return new Curve192FieldElement(z);
    }

    @Override
    public final FieldElement square() {
        int[] z = new int[6];
        Curve192Field.square(this.value, z);
        return new Curve192FieldElement(z);
    }

    @Override
    public final FieldElement invert() {
        int[] z = new int[6];
        Curve192Field.invert(this.value, z);
        return new Curve192FieldElement(z);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        int[] z = new int[6];
        // Computes this / other as this * other^-1; z is both an input and the output of multiply,
        // which that routine must allow.
        Curve192Field.invert(((Curve192FieldElement) other).value, z);
        Curve192Field.multiply(z, this.value, z);
        return new Curve192FieldElement(z);
    }

    /**
     * The prime is 3 mod 4, so a root, when there is one, is x^((p+1)/4); null when x has none.
     */
    @Override
    public final FieldElement sqrt() {
        // Zero and one are their own roots, so they skip the exponentiation.
        if (isZero() || isOne()) {
            return this;
        }
        BigInteger x = toBigInteger();
        // The exponent (p + 1) / 4 is taken as a shift by 2; p + 1 is divisible by 4 because p is
        // 3 mod 4.
        BigInteger root = x.modPow(PRIME.add(BigInteger.ONE).shiftRight(2), PRIME);
        // For a non-residue the power squares to -x rather than x, so this check returns null
        // instead of a wrong root.
        return root.multiply(root).mod(PRIME).equals(x) ? new Curve192FieldElement(IntLimbs.fromBigInteger(6, root)) : null;
    }

    @Override
    public final boolean isZero() {
        return IntLimbs.isZero(this.value);
    }

    @Override
    public final boolean isOne() {
        return IntLimbs.isOne(this.value);
    }

    @Override
    public final boolean testBitZero() {
        // The low bit of limb 0 is the value's parity; Curve2.load uses it to pick y or -y.
        return (this.value[0] & 1) == 1;
    }

    @Override
    public final boolean equals(Object o) {
        // Comparing limbs is enough because values stay fully reduced, so each number has only one
        // form.
        return o == this || (o instanceof Curve192FieldElement && IntLimbs.equal(this.value, ((Curve192FieldElement) o).value));
    }

    @Override
    public final int hashCode() {
        // The prime's hash is mixed in, so equal limbs in another field's element hash
        // differently.
        return PRIME.hashCode() ^ ImmutableUtils.hashIntArray(6, this.value);
    }
}
