/*
 * Defines an elliptic curve over a 113-bit binary field, with fixed coefficients, order, cofactor
 * 2 and a single shared point at infinity. Points and field elements are built from GF2m113Element
 * values, and createLookupTable packs the coordinates of a batch of points into one long array for
 * PrecomputedPoints.
 */
package app.syleren;

import guard.StringLookup;
import java.math.BigInteger;

public final class Sect113Curve extends BinaryCurve {
    public static final FieldElement[] presetCurves = {new GF2m113Element(BigIntegerConstants2.ONE)};
    /**
     * Created once per curve with null coordinates, and returned by every getInfinity call.
     */
    public final CurvePoint infinityPoint;

    @Override
    public Curve2 newCurve() {
        return new Sect113Curve();
    }

    @Override
    public int getFieldSize() {
        return 113;
    }

    @Override
    public CurvePoint getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public boolean supportsCoordinateSystem(int i) {
        // Only coordinate system 6 is accepted, the same value the constructor sets as the
        // default.
        return i == 6;
    }

    public Sect113Curve() {
        super(113, 9, 0, 0);
        this.infinityPoint = new CurvePoint(this, null, null, 1);
        // The signum argument 1 makes each decoded byte array read as an unsigned big-endian
        // magnitude.
        coefficientA = new GF2m113Element(new BigInteger(1, Hex.decode(StringLookup.get(1797))));
        coefficientB = new GF2m113Element(new BigInteger(1, Hex.decode("00E8BEE4D3E2260744188BE0E9C723")));
        order = new BigInteger(1, Hex.decode("0100000000000000D9CCEC8A39E56F"));
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }

    @Override
    public CurvePoint createPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new CurvePoint(this, fieldElement, fieldElement2, 1);
    }

    @Override
    public CurvePoint createPoint(FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr) {
        return new CurvePoint(this, fieldElement, fieldElement2, fieldElementArr, 1);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger bigInteger) {
        return new GF2m113Element(bigInteger);
    }

    @Override
    public FieldElement createLookupTable(CurvePoint[] points, int count) {
        // Each point takes four words: two for x, then two for y.
        long[] table = new long[count * 4];
        // Each 113-bit coordinate needs two 64-bit words; for count 3 the table holds 12 longs,
        // with point 2's x at offsets 8 and 9 and its y at 10 and 11.
        int offset = 0;
        for (int i = 0; i < count; i++) {
            // A point with null coordinates, such as the infinity point, fails on the coefficients
            // read, so only finite points can be packed.
            CurvePoint point = points[i];
            // Every point must use GF2m113Element coordinates, or the cast throws.
            LongArrays.copyTo(((GF2m113Element) point.x).coefficients, table, offset);
            LongArrays.copyTo(((GF2m113Element) point.y).coefficients, table, offset + 2);
            offset += 4;
        }
        return new PrecomputedPoints(this, count, table, 14);
    }

    @Override
    public boolean isKoblitz() {
        return false;
    }
}
