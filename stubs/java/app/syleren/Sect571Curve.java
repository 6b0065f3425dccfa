// Stand-in: BouncyCastle internal role (a sect571 curve over GF2m571Element, the shared part of
// LookupTable's two curves CurveParams and CurveParamsAlt) that nothing in the app builds or calls;
// here so that those classes compile. Holds no coefficients or order: nothing builds these curves.
package app.syleren;

import java.math.BigInteger;

public abstract class Sect571Curve extends BinaryCurve {
    /** The z coordinates of a point read from a table: z = 1. */
    public static final FieldElement[] DEFAULT_ZS = {new GF2m571Element(BigInteger.ONE)};
    public final CurvePoint infinity = new CurvePoint(this, null, null, 16);

    protected Sect571Curve() {
        super(571, 2, 5, 10);
        this.coordinateSystem = 6;
    }

    /**
     * The sect571 tables are LookupTable's (x then y in 9 words a point); with no coefficients, this
     * stand-in builds none.
     */
    @Override
    public final FieldElement createLookupTable(CurvePoint[] points, int count) {
        throw new UnsupportedOperationException("no lookup tables for this curve");
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 16);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, 16);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new GF2m571Element(x);
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }
}
