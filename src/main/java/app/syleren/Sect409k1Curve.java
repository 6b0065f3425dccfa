/*
 * Describes a binary elliptic curve over a 409-bit field. It creates its own field elements and
 * points, and packs point coordinates into a table for lookup. The constructor sets coefficient a
 * to 1, reads b from a hex string and selects coordinate system 6. That is also the only system
 * supportsCoordinateSystem accepts.
 */
package app.syleren;

import java.math.BigInteger;

import app.syleren.StringTable;

public final class Sect409k1Curve extends BinaryCurve {
    public static final FieldElement[] DEFAULT_POINTS = {new Sect409FieldElement(BigIntegerConstants2.ONE)};
    /**
     * Each curve instance makes one infinity point, and getInfinity returns that same point every
     * time.
     */
    public final CurvePoint infinity = new CurvePoint(this, null, null, 16);

    @Override
    public final Curve2 newCurve() {
        // newCurve returns a fresh instance, not this one.
        return new Sect409k1Curve();
    }

    @Override
    public final FieldElement createLookupTable(CurvePoint[] points, int i) {
        // Each point takes 14 longs: x starts at the point's offset and y starts 7 slots later.
        // For 3 points the table holds 42 longs, with the second point's x at 14 and its y at 21.
        long[] table = new long[(i * 14)];
        int offset = 0;
        for (int index = 0; index < i; index++) {
            CurvePoint point = points[index];
            long[] xLimbs = ((Sect409FieldElement) point.x).words;
            long[] yLimbs = ((Sect409FieldElement) point.y).words;
            LongArrays.copyTo(xLimbs, table, offset);
            LongArrays.copyTo(yLimbs, table, offset + 7);
            offset += 14;
        }
        return new PrecomputedPoints(this, i, table, 29);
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
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect409FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 409;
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
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    public Sect409k1Curve() {
        super(409, 87, 0, 0);
        this.coefficientA = new Sect409FieldElement(BigInteger.valueOf(1));
        this.coefficientB = new Sect409FieldElement(new BigInteger(1, Hex.decode(StringTable.get(2240))));
        this.order = new BigInteger(1, Hex.decode(""));
        this.cofactor = BigInteger.valueOf(2);
        this.coordinateSystem = 6;
    }
}
