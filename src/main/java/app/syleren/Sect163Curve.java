/*
 * Defines a binary-field elliptic curve with field size 163 whose points use coordinate system 6
 * only. The constructor sets the curve's two coefficients, order and cofactor from hex constants.
 * The factory methods then build Sect163Element field elements and CurvePoint points tied to this
 * curve. createLookupTable packs the x and y words of many points into a single long array for a
 * PrecomputedPoints table.
 */
package app.syleren;

import java.math.BigInteger;

import strings.StringLookup;

public final class Sect163Curve extends BinaryCurve {

    public final CurvePoint infinity;

    public Sect163Curve() {
        super(163, 3, 6, 7);

        // The point at infinity has null coordinates and is built once per curve instance.
        this.infinity = new CurvePoint(this, null, null, 6);

        // BigInteger(1, bytes) reads the decoded bytes as a big-endian magnitude, so the value is
        // never negative.
        this.coefficientA = new Sect163Element(new BigInteger(1, Hex.decode(StringLookup.get(1494))));
        this.coefficientB = new Sect163Element(new BigInteger(1, Hex.decode("0713612DCDDCB40AAB946BDA29CA91F73AF958AFD9")));
        this.order = new BigInteger(1, Hex.decode("03FFFFFFFFFFFFFFFFFFFF48AAB689C29CA710279B"));
        this.cofactor = BigInteger.valueOf(2);

        // supportsCoordinateSystem and both createPoint overloads also accept or use only 6.
        this.coordinateSystem = 6;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }

    @Override
    public final int getFieldSize() {
        return 163;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final Curve2 newCurve() {
        // Returns a fresh instance with the same constants, not this one.
        return new Sect163Curve();
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new Sect163Element(x);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 6);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, 6);
    }

    @Override
    public final FieldElement createLookupTable(CurvePoint[] points, int count)
    {
        // Each point takes three limbs for x followed by three limbs for y.
        long[] table = new long[count * 6];
        // Example: a count of 2 gives 12 longs. The first point fills 0–5, and the second fills
        // 6–11, with its y words at 9–11.
        int offset = 0;

        for(int i = 0; i < count; ++i)
        {
            CurvePoint point = points[i];
            // Only the first count entries of points are read. Coordinates that are not
            // Sect163Element fail the cast with ClassCastException.
            LongArrays.copyTo(((Sect163Element)point.x).words, table, offset);
            LongArrays.copyTo(((Sect163Element)point.y).words, table, offset + 3);
            offset += 6;
        }

        return new PrecomputedPoints(this, count, table, 19);
    }

    public static final FieldElement[] presetCurves = new FieldElement[] {
            (new Sect163Element(BigIntegerConstants2.ONE)),
    };
}
