/*
 * Element of a prime field with a 192-bit modulus, held as six 32-bit int limbs. Each operation
 * writes into a fresh six-limb array through LimbOps, ModularOps, LazyKt or Coroutines, then wraps
 * that array in a new element, so results never share storage with their operands.
 */
package app.syleren;

import java.math.BigInteger;

public final class FieldElementP192 extends AbstractFieldElement {
    /**
     * Also used as the upper bound when a BigInteger is accepted, and as the source of
     * getFieldSize and part of hashCode.
     */
    public static final BigInteger MODULUS = new BigInteger(1, Hex.decode(StringTable.StringTable.lookup(0x23F)));

    public final int[] x;

    public FieldElementP192(BigInteger x) {
        super(2);

        // Rejects null, negative values and any value at or above MODULUS before conversion into
        // limbs.
        if (x == null || (x.signum() < 0) || (x.compareTo(MODULUS) >= 0))
            throw new IllegalArgumentException("x value invalid for SecP192K1FieldElement");

        int[] limbs = LimbOps.fromBigInteger(x);

        // Testing limbs[5] == -1 first is a cheap check. The full comparison with the modulus
        // limbs runs only when the top limb is all ones.
        if ((limbs[5] == -1) && LimbOps.isGreaterOrEqual(limbs, ModularOps.MODULUS_LIMBS))
            LimbOps.subtractInPlace(ModularOps.MODULUS_LIMBS, limbs);

        this.x = limbs;
    }

    /**
     * Stores the array by reference without range checks. Callers must pass six already-reduced
     * limbs and must not reuse the array afterwards.
     */
    public FieldElementP192(int[] x) {
        super(2);

        this.x = x;
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] result = new int[6];
        int[] left = this.x;
        int[] right = ((FieldElementP192) other).x;
        int carry = LimbOps.addLimbs(left, right, result);

        // A carry out of the top limb, or a sum at or above the modulus limbs, triggers reduction,
        // so the result stays in the field.
        if ((carry != 0) || ((result[5] == -1) && LimbOps.isGreaterOrEqual(result, ModularOps.MODULUS_LIMBS)))
            LazyKt.reduceCarry(6, 4553, result);

        return new FieldElementP192(result);
    }

    @Override
    public FieldElement twice() {
        int[] result = new int[6];
        // Doubling follows the same carry-and-compare reduction rule as add.
        int carry = LazyKt.doubleLimbs(6, this.x, result);

        if ((carry != 0) || (result[5] == -1 && LimbOps.isGreaterOrEqual(result, ModularOps.MODULUS_LIMBS)))
            LazyKt.reduceCarry(6, 4553, result);

        return new FieldElementP192(result);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] result = new int[6];
        int[] right = ((FieldElementP192) other).x;
        Coroutines.subtractMod(ModularOps.MODULUS_LIMBS, right, result);
        ModularOps.multiplyMod(result, this.x, result);
        return new FieldElementP192(result);
    }

    @Override
    public int getFieldSize() {
        return MODULUS.bitLength();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;

        if (!(other instanceof FieldElementP192))
            return false;

        FieldElementP192 element = (FieldElementP192) other;

        return LimbOps.equalLimbs(x, element.x);
    }

    @Override
    public FieldElement invert() {
        int[] result = new int[6];
        int[] value = this.x;
        Coroutines.subtractMod(ModularOps.MODULUS_LIMBS, value, result);
        return new FieldElementP192(result);
    }

    @Override
    public boolean isZero() {
        return LimbOps.isZeroLimbs(x);
    }

    @Override
    public int hashCode() {
        // Equal elements have equal limbs, so their hashes match, which keeps this consistent with
        // equals.
        return MODULUS.hashCode() ^ ImmutableUtils.hashIntArray(6, x);
    }

    @Override
    public boolean isOne() {
        return LimbOps.isOneLimbs(x);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] result = new int[6];
        int[] left = this.x;
        int[] right = ((FieldElementP192) other).x;
        ModularOps.multiplyMod(left, right, result);
        return new FieldElementP192(result);
    }

    @Override
    public FieldElement negate() {
        int[] result = new int[6];

        int carry = ModularOps.carryOf(x);
        if (carry != 0) LimbOps.multiplyLimbs(ModularOps.MODULUS_LIMBS, ModularOps.MODULUS_LIMBS, result);
        else LimbOps.multiplyLimbs(ModularOps.MODULUS_LIMBS, this.x, result);

        return new FieldElementP192(result);
    }

    @Override
    public FieldElement sqrt() {
        int[] value = this.x;

        // Zero and one are their own square roots, so they are returned unchanged.
        if (!LimbOps.isOneLimbs(value) && !LimbOps.isZeroLimbs(value)) {
            // A fixed chain of squarings and multiplications builds the candidate root in t1. The
            // run lengths (3, 2, 8, 3, 16, 35, 70, 19, 20, 4, 6) must stay exactly as written.
            int[] t1 = new int[6];
            ModularOps.squareMod(value, t1);
            ModularOps.multiplyMod(t1, value, t1);
            int[] t2 = new int[6];
            ModularOps.squareMod(t1, t2);
            ModularOps.multiplyMod(t2, value, t2);
            int[] t3 = new int[6];
            ModularOps.squareRepeatedly(3, t2, t3);
            ModularOps.multiplyMod(t3, t2, t3);
            ModularOps.squareRepeatedly(2, t3, t3);
            ModularOps.multiplyMod(t3, t1, t3);
            ModularOps.squareRepeatedly(8, t3, t1);
            ModularOps.multiplyMod(t1, t3, t1);
            ModularOps.squareRepeatedly(3, t1, t3);
            ModularOps.multiplyMod(t3, t2, t3);
            int[] t4 = new int[6];
            ModularOps.squareRepeatedly(16, t3, t4);
            ModularOps.multiplyMod(t4, t1, t4);
            ModularOps.squareRepeatedly(35, t4, t1);
            ModularOps.multiplyMod(t1, t4, t1);
            ModularOps.squareRepeatedly(70, t1, t4);
            ModularOps.multiplyMod(t4, t1, t4);
            ModularOps.squareRepeatedly(19, t4, t1);
            ModularOps.multiplyMod(t1, t3, t1);
            ModularOps.squareRepeatedly(20, t1, t1);
            ModularOps.multiplyMod(t1, t3, t1);
            ModularOps.squareRepeatedly(4, t1, t1);
            ModularOps.multiplyMod(t1, t2, t1);
            ModularOps.squareRepeatedly(6, t1, t1);
            ModularOps.multiplyMod(t1, t2, t1);
            ModularOps.squareMod(t1, t1);
            ModularOps.squareMod(t1, t2);
            // t2 holds the candidate squared. If it differs from the input, the value has no
            // square root and null is returned.
            return LimbOps.equalLimbs(value, t2) ? new FieldElementP192(t1) : null;
        } else return this;
    }

    @Override
    public FieldElement square() {
        int[] result = new int[6];
        ModularOps.squareMod(x, result);
        return new FieldElementP192(result);
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        int[] result = new int[6];
        int[] right = ((FieldElementP192) other).x;
        ModularOps.divideMod(x, right, result);
        return new FieldElementP192(result);
    }

    @Override
    public boolean testBitZero() {
        // The result is true only when the lowest limb's lowest bit is set.
        return LimbOps.lowBit(x) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        return LimbOps.toBigInteger(x);
    }
}
