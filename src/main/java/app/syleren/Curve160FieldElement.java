/*
 * Implements arithmetic for one prime-field element stored as five 32-bit limbs in x. Each
 * operation casts its argument, writes into a fresh five-limb array and wraps that array in a new
 * element. The limb work is delegated to the Curve160Field, ResultUtil, NatOps and Coroutines
 * helpers, which operate on raw arrays modulo Curve160Field.PRIME. No operation writes to this.x
 * after construction.
 */
package app.syleren;

import java.math.BigInteger;

public final class Curve160FieldElement extends AbstractFieldElement
{
    /**
     * Field modulus as a BigInteger, decoded from a hex string-table entry. It is used to
     * range-check the BigInteger constructor, by getFieldSize and in hashCode.
     */
    public static final BigInteger MODULUS = new BigInteger(1, Hex.decode(StringTable.lookup.get(968)));
    /**
     * Five 32-bit limbs of the value; the reduction checks treat index 4 as the top limb.
     */
    public final int[] x;

    public Curve160FieldElement(BigInteger bigInteger) {
        super(2);
        // Accepts only 0 <= value < MODULUS, so null, negative and too-large inputs are rejected
        // before conversion.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(Curve160FieldElement.MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP160R2FieldElement");
        }
        this.x = ResultUtil.fromBigInteger(bigInteger);
        // When the top limb is all ones and the limbs reach PRIME, PRIME is subtracted in place so
        // the stored value ends up below PRIME.
        if (this.x[4] == -1 && ResultUtil.isGreaterOrEqual(this.x, Curve160Field.PRIME)) {
            ResultUtil.subtractFrom(Curve160Field.PRIME, this.x);
        }
    }

    /**
     * Stores the given array as the value with no range check and no copy. Callers must pass an
     * already reduced five-limb array and must not change it afterwards.
     */
    public Curve160FieldElement(int[] x) {
        super(2);
        this.x = x;
    }

    @Override
    public final int getFieldSize() {
        // Returns the bit length of the modulus, which is the same for every element.
        return MODULUS.bitLength();
    }

    @Override
    public final FieldElement add(FieldElement fieldElement) {
        final int[] array = new int[5];
        // The argument is cast to Curve160FieldElement here and in the other binary operations, so
        // any other FieldElement type throws ClassCastException. The reduction step, which adds
        // the word 21389 into the limbs, runs when the add carries out or when the sum has an
        // all-ones top limb and reaches PRIME.
        if (ResultUtil.add(this.x, ((Curve160FieldElement)fieldElement).x, array) != 0 || (array[4] == -1 && ResultUtil.isGreaterOrEqual(array, Curve160Field.PRIME))) {
            NatOps.addWordTo(5, 21389, array);
        }
        return new Curve160FieldElement(array);
    }

    @Override
    public final FieldElement subtract(FieldElement fieldElement) {
        final int[] array = new int[5];
        Curve160Field.subtract(this.x, ((Curve160FieldElement)fieldElement).x, array);
        return new Curve160FieldElement(array);
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof Curve160FieldElement && ResultUtil.areEqual(this.x, ((Curve160FieldElement)o).x));
    }

    @Override
    public final int hashCode() {
        // Combines the modulus hash with a hash of the five limbs, so elements that equals finds
        // limb-for-limb equal get the same hash.
        return Curve160FieldElement.MODULUS.hashCode() ^ ImmutableUtils.hashIntArray(5, this.x);
    }

    @Override
    public final FieldElement negate() {
        final int[] array = new int[5];
        // Zero is handled separately and yields PRIME minus PRIME, so negating zero stays zero
        // rather than becoming PRIME. Any other value gives PRIME minus x.
        if (Curve160Field.zeroFlag(this.x) != 0) {
            ResultUtil.subtract(Curve160Field.PRIME, Curve160Field.PRIME, array);
        }
        else {
            ResultUtil.subtract(Curve160Field.PRIME, this.x, array);
        }
        return new Curve160FieldElement(array);
    }

    @Override
    public final FieldElement invert() {
        final int[] array = new int[5];
        // Writes the inverse of x modulo PRIME into the new array; how zero behaves is left to
        // Coroutines.modInverse.
        Coroutines.modInverse(Curve160Field.PRIME, this.x, array);
        return new Curve160FieldElement(array);
    }

    @Override
    public final boolean isOne() {
        return ResultUtil.isOne(this.x);
    }

    @Override
    public final boolean isZero() {
        return ResultUtil.isZero(this.x);
    }

    @Override
    public final FieldElement divide(FieldElement fieldElement) {
        final int[] array = new int[5];
        // Divides by multiplying by the divisor's inverse: the inverse goes into array and is then
        // multiplied by this.x in place.
        Coroutines.modInverse(Curve160Field.PRIME, ((Curve160FieldElement)fieldElement).x, array);
        Curve160Field.multiply(array, this.x, array);
        return new Curve160FieldElement(array);
    }

    @Override
    public final FieldElement addOne() {
        final int[] array = new int[5];
        // Applies the same carry-or-reach-PRIME reduction as add, after one is added to the limbs.
        if (NatOps.increment(5, this.x, array) != 0 || (array[4] == -1 && ResultUtil.isGreaterOrEqual(array, Curve160Field.PRIME))) {
            NatOps.addWordTo(5, 21389, array);
        }
        return new Curve160FieldElement(array);
    }

    @Override
    public final FieldElement sqrt() {
        // Zero and one are their own square roots, so they skip the exponentiation chain and
        // return this element.
        if (ResultUtil.isOne(this.x) || ResultUtil.isZero(this.x)) {
            return this;
        }
        // Exponentiation by a fixed chain of squarings and multiplications; the candidate is verified by squaring it
        final int[] array = new int[5];
        Curve160Field.square(this.x, array);
        Curve160Field.multiply(array, this.x, array);
        final int[] array2 = new int[5];
        Curve160Field.square(array, array2);
        Curve160Field.multiply(array2, this.x, array2);
        final int[] array3 = new int[5];
        Curve160Field.square(array2, array3);
        Curve160Field.multiply(array3, this.x, array3);
        final int[] array4 = new int[5];
        Curve160Field.squareN(3, array3, array4);
        Curve160Field.multiply(array4, array2, array4);
        Curve160Field.squareN(7, array4, array3);
        Curve160Field.multiply(array3, array4, array3);
        Curve160Field.squareN(3, array3, array4);
        Curve160Field.multiply(array4, array2, array4);
        final int[] array5 = new int[5];
        Curve160Field.squareN(14, array4, array5);
        Curve160Field.multiply(array5, array3, array5);
        Curve160Field.squareN(31, array5, array3);
        Curve160Field.multiply(array3, array5, array3);
        Curve160Field.squareN(62, array3, array5);
        Curve160Field.multiply(array5, array3, array5);
        Curve160Field.squareN(3, array5, array3);
        Curve160Field.multiply(array3, array2, array3);
        Curve160Field.squareN(18, array3, array3);
        Curve160Field.multiply(array3, array4, array3);
        Curve160Field.squareN(2, array3, array3);
        Curve160Field.multiply(array3, this.x, array3);
        Curve160Field.squareN(3, array3, array3);
        Curve160Field.multiply(array3, array, array3);
        Curve160Field.squareN(6, array3, array3);
        Curve160Field.multiply(array3, array2, array3);
        Curve160Field.squareN(2, array3, array3);
        Curve160Field.multiply(array3, this.x, array3);
        Curve160Field.square(array3, array);
        Curve160FieldElement curve160FieldElement;
        // The candidate in array3 is accepted only when its square, written into array, equals x.
        // Otherwise null tells the caller that x has no square root in this field.
        if (ResultUtil.areEqual(this.x, array)) {
            curve160FieldElement = new Curve160FieldElement(array3);
        }
        else {
            curve160FieldElement = null;
        }
        return curve160FieldElement;
    }

    @Override
    public final FieldElement square() {
        final int[] array = new int[5];
        Curve160Field.square(this.x, array);
        return new Curve160FieldElement(array);
    }

    @Override
    public final FieldElement multiply(FieldElement fieldElement) {
        final int[] array = new int[5];
        Curve160Field.multiply(this.x, ((Curve160FieldElement)fieldElement).x, array);
        return new Curve160FieldElement(array);
    }

    @Override
    public final boolean testBitZero() {
        // True when the lowest bit of the limbs is 1, that is, when the value is odd.
        return ResultUtil.lowestBit(this.x) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        return ResultUtil.toBigInteger(this.x);
    }
}
