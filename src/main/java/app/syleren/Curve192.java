/*
 * Defines a prime-field elliptic curve whose field elements are Curve192FieldElement values. The
 * constructor sets the coefficients, order and cofactor from fixed hex data, and the factory
 * methods wrap field elements into CurvePoint objects tagged 8. Lookup tables and random elements
 * work directly on the six-int limb arrays of those elements, and random elements come from
 * rejection sampling.
 */
package app.syleren;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.syleren.StringTable;

public final class Curve192 extends PrimeCurve
{
    public static final BigInteger order;
    public static final FieldElement[] basePoints;
    /**
     * One point-at-infinity per curve instance, built with null coordinates and returned by
     * getInfinity.
     */
    public final CurvePoint infinity = new CurvePoint(this, null, null, 8);

    static
    {
        order = Curve192FieldElement.PRIME;
        basePoints = new FieldElement[] {new Curve192FieldElement(BigIntegerConstants2.ONE)};
    }

    public Curve192()
    {
        // The superclass is built with the static order, and the order field is reassigned from
        // the hex constant a few steps later, so code running after construction reads the hex
        // value.
        super(Curve192.order);
        coefficientA = new Curve192FieldElement(new BigInteger(1, Hex.decode(StringTable.get(2966))));
        coefficientB = new Curve192FieldElement(new BigInteger(1, Hex.decode("64210519E59C80E70FA7E9AB72243049FEB8DEECC146B9B1")));
        super.order = new BigInteger(1, Hex.decode("FFFFFFFFFFFFFFFFFFFFFFFF99DEF836146BC9B1B4D22831"));
        cofactor = BigInteger.valueOf(1L);
        coordinateSystem = 2;
    }

    @Override
    public final Curve2 newCurve()
    {
        return new Curve192();
    }

    @Override
    public final FieldElement createLookupTable(final CurvePoint[] points, final int n)
    {
        // Each point takes 12 ints: 6 for x followed by 6 for y
        final int[] coords = new int[n * 12];
        // n2 is the write offset and grows by 12 per point; with n = 3 the array holds 36 ints and
        // the third point starts at offset 24.
        for (int i = 0, n2 = 0; i < n; ++i, n2 += 12)
        {
            final CurvePoint point = points[i];
            // The casts require every point's coordinates to be Curve192FieldElement; any other
            // type throws ClassCastException.
            CommonUtil.copyInts(n2, ((Curve192FieldElement)point.x).value, coords);
            CommonUtil.copyInts(n2 + 6, ((Curve192FieldElement)point.y).value, coords);
        }
        return new PrecomputedPoints(this, n, coords, 7);
    }

    @Override
    public final CurvePoint createPoint(final FieldElement s, final FieldElement s2)
    {
        return new CurvePoint(this, s, s2, 8);
    }

    @Override
    public final CurvePoint createPoint(final FieldElement s, final FieldElement s2, final FieldElement[] array)
    {
        return new CurvePoint(this, s, s2, array, 8);
    }

    @Override
    public final FieldElement fromBigInteger(final BigInteger bigInteger)
    {
        return new Curve192FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize()
    {
        // Bit length of the static order, which the static block sets to
        // Curve192FieldElement.PRIME.
        return Curve192.order.bitLength();
    }

    @Override
    public final CurvePoint getInfinity()
    {
        return infinity;
    }

    @Override
    public final FieldElement randomFieldElement(final SecureRandom secureRandom)
    {
        final int[] values = new int[6];
        // 24 random bytes fill six 32-bit limbs; the inner loop redraws while NatOps.lessThan
        // against the modulus returns 0, and the outer loop redraws while isZero returns non-zero.
        do
        {
            final byte[] bytes = new byte[24];
            do
            {
                secureRandom.nextBytes(bytes);
                CloseUtil.fillLimbsFromBytes(bytes, values, 6);
            }
            while (NatOps.lessThan(6, values, Curve192Field.MODULUS) == 0);
        }
        while (Curve192Field.isZero(values) != 0);
        return new Curve192FieldElement(values);
    }

    @Override
    public final boolean supportsCoordinateSystem(final int n)
    {
        // Only coordinate system 2, the one set in the constructor, is reported as supported.
        return n == 2;
    }
}
