/*
 * Describes one binary-field elliptic curve of field size 131. The constructor fills in
 * coefficients a and b, cofactor 2 and the group order from fixed hex values. The overrides build
 * points, field elements and packed lookup tables for this curve. Points it creates are CurvePoint
 * objects tied to this instance, their coordinates are Binary131Element values, and the curve
 * accepts only the coordinate system it stores in coordinateSystem.
 */
package app.syleren;

import java.math.BigInteger;

import app.syleren.StringTable;

public final class Binary131Curve extends BinaryCurve {
    /**
     * A shared one-element array holding the field element built from BigIntegerConstants2.ONE.
     */
    public static final FieldElement[] precomputedCurves = {new Binary131Element(BigIntegerConstants2.ONE)};
    public final CurvePoint infinityPoint;

    @Override // app.syleren.Curve2
    public final boolean isKoblitz() {
        return false;
    }

    public Binary131Curve() {
        super(131, 2, 3, 8);
        // Created once per curve with null coordinates; getInfinity returns this same object on
        // every call.
        this.infinityPoint = new CurvePoint(this, null, null, 4);
        this.coefficientA = new Binary131Element(new BigInteger(1, Hex.decode(StringTable.get(2470))));
        this.coefficientB = new Binary131Element(new BigInteger(1, Hex.decode("04B8266A46C55657AC734CE38F018F2192")));
        // The cofactor and the order are fixed values set after the coefficients, not computed
        // from them.
        this.cofactor = BigInteger.valueOf(2L);
        this.order = new BigInteger(1, Hex.decode("0400000000000000016954A233049BA98F"));
        this.coordinateSystem = 6;
    }

    @Override // app.syleren.Curve2
    public final Curve2 newCurve() {
        return new Binary131Curve();
    }

    @Override // app.syleren.Curve2
    public final FieldElement createLookupTable(CurvePoint[] points, int i) {
        // each point takes 6 longs: 3 for x, 3 for y
        long[] jArr = new long[i * 6];
        int i2 = 0;
        // Copies the first i points in order, so points must hold at least i entries, each with
        // Binary131Element coordinates. For example, i = 3 gives an 18-long array with point k's x
        // at offset 6k and its y at 6k + 3.
        for (int i3 = 0; i3 < i; i3++) {
            CurvePoint point = points[i3];
            LongArrays.copyTo(((Binary131Element) point.x).words, jArr, i2);
            LongArrays.copyTo(((Binary131Element) point.y).words, jArr, i2 + 3);
            i2 += 6;
        }
        // The count i is passed along with the packed words, since the array alone holds six longs
        // per point.
        return new PrecomputedPoints(this, i, jArr, 17);
    }

    @Override // app.syleren.Curve2
    public final CurvePoint createPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new CurvePoint(this, fieldElement, fieldElement2, 4);
    }

    @Override // app.syleren.Curve2
    public final CurvePoint createPoint(FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr) {
        return new CurvePoint(this, fieldElement, fieldElement2, fieldElementArr, 4);
    }

    @Override // app.syleren.Curve2
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Binary131Element(bigInteger);
    }

    @Override // app.syleren.Curve2
    public final int getFieldSize() {
        return 131;
    }

    @Override // app.syleren.Curve2
    public final CurvePoint getInfinity() {
        return this.infinityPoint;
    }

    @Override // app.syleren.Curve2
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }
}
