/*
 * Defines one elliptic curve over a 113-bit binary field, fixing its coefficients, order and
 * cofactor at construction. It creates the curve's field elements and points, and packs points
 * into a table of longs for precomputation.
 */
package app.syleren;

import java.math.BigInteger;

import guard.StringLookup;

public final class BinaryCurve113 extends BinaryCurve {
    /**
     * A single-element array built from the value one.
     */
    public static final FieldElement[] DEFAULT_ELEMENTS = new FieldElement[]{new GF2m113Element(BigIntegerConstants2.ONE)};
    /**
     * One point at infinity per curve instance, built with null coordinates and returned by
     * getInfinity, so every caller gets the same object.
     */
    public final CurvePoint infinity = new CurvePoint(this, null, null, 2);

    /**
     * The field size 113 also appears in getFieldSize(). The two must stay equal.
     */
    public BinaryCurve113() {
        super(113, 9, 0, 0);
        this.coefficientA = new GF2m113Element(new BigInteger(1, Hex.decode(StringLookup.get(1152))));
        this.coefficientB = new GF2m113Element(new BigInteger(1, Hex.decode("0095E9A9EC9B297BD4BF36E059184F")));
        this.order = new BigInteger(1, Hex.decode("010000000000000108789B2496AF93"));
        // The order times this cofactor of 2 gives the number of points on the curve.
        this.cofactor = BigInteger.valueOf(2L);
        // supportsCoordinateSystem accepts only 6, the same value stored in coordinateSystem. Change both together.
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve2 newCurve() {
        // A fresh instance each time, with its own infinity point.
        return new BinaryCurve113();
    }

    @Override
    public final FieldElement createLookupTable(CurvePoint[] points, int count) {
        // Four longs per point: two for x, then two for y, so three points take 12 longs.
        long[] jArr = new long[(count * 4)];
        int offset = 0;
        for (int i2 = 0; i2 < count; i2++) {
            CurvePoint point = points[i2];
            LongArrays.copyTo(((GF2m113Element) point.x).coefficients, jArr, offset);
            LongArrays.copyTo(((GF2m113Element) point.y).coefficients, jArr, offset + 2);
            // Point i starts at offset 4 * i, so the second point's y sits at 6.
            offset += 4;
        }
        return new PrecomputedPoints(this, count, jArr, 15);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 2);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, 2);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new GF2m113Element(bigInteger);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    @Override
    public final int getFieldSize() {
        return 113;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }
}
