/*
 * Defines a fixed elliptic curve over a binary field of 163 bits, with coefficient a set to one,
 * coefficient b and the group order read from hex constants, and cofactor 2. The constructor fills
 * these fields once, the factory methods build points and field elements of this curve type, and
 * createLookupTable packs point coordinates into a flat word array for precomputed tables.
 */
package app.syleren;

import java.math.BigInteger;

public final class Sect163K1Curve extends BinaryCurve {
    /**
     * One-element z array holding the field element one, shared by all instances.
     */
    public static final FieldElement[] AFFINE_ZS = {new Sect163Element(BigIntegerConstants2.ONE)};
    public final CurvePoint infinity;

    public Sect163K1Curve() {
        super(163, 3, 6, 7);
        // The point at infinity has null x and y and is created once per curve instance.
        this.infinity = new CurvePoint(this, null, null, 7);
        this.coefficientA = new Sect163Element(BigInteger.valueOf(1L));
        this.coefficientB = new Sect163Element(new BigInteger(1, Hex.decode(app.guard.N.a(317))));
        this.order = new BigInteger(1, Hex.decode("040000000000000000000292FE77E70C12A4234C33"));
        this.cofactor = BigInteger.valueOf(2L);
        // Coordinate system 6 is the only one supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve2 newCurve() {
        // Each call returns a fresh curve built by the same constructor.
        return new Sect163K1Curve();
    }

    @Override
    public final FieldElement createLookupTable(CurvePoint[] pointValues, int start) {
        // Each point takes six longs, three words of x then three of y; for example start 2 gives
        // 12 longs, with the second point's x at 6 and its y at 9.
        long[] nativeCoords = new long[start * 6];
        int nativeIndex = 0;

        // Reads pointValues from index 0 up to start, so the array must hold at least start
        // points.
        for (int i = 0; i < start; ++i) {
            CurvePoint point = pointValues[i];
            LongArrays.copyTo(((Sect163Element) point.x).words, nativeCoords, nativeIndex);
            LongArrays.copyTo(((Sect163Element) point.y).words, nativeCoords, nativeIndex + 3);
            nativeIndex += 6;
        }

        return new PrecomputedPoints(this, start, nativeCoords, 20);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 7);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, 7);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect163Element(bigInteger);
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
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }
}
