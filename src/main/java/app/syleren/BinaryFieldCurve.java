/*
 * Describes a Koblitz curve over a field of 283 bits with coefficients a = 0 and b = 1, cofactor 4
 * and coordinate system 6. It also creates the field elements, points and precomputed point tables
 * for that curve. The constructor sets these constants after the base class is built, and reads
 * the group order from a hex string. Every point made here carries the tag 13, and coordinate
 * system 6 is the only one accepted.
 */
package app.syleren;

import java.math.BigInteger;

import app.syleren.StringTable;

public final class BinaryFieldCurve extends BinaryCurve {

    public static final FieldElement[] defaultPoints = {new Sect283FieldElement(BigIntegerConstants2.ONE)};

    /**
     * Shared point at infinity with null coordinates; getInfinity returns this one instance each
     * time.
     */
    public final CurvePoint infinity = new CurvePoint(this, null, null, 13);

    public BinaryFieldCurve() {
        super(283, 5, 7, 12);
        BigInteger bigInteger = BigInteger.ZERO;
        this.coefficientA = new Sect283FieldElement(bigInteger);
        BigInteger bigInteger2 = BigInteger.ONE;
        this.coefficientB = new Sect283FieldElement(bigInteger2);
        // Signum 1 makes the decoded bytes an unsigned big-endian value, so a set top bit does not
        // turn the order negative.
        this.order = new BigInteger(1, Hex.decode(StringTable.get(1620)));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve2 newCurve() {
        // Builds a fresh instance with the same constants rather than returning this one.
        return new BinaryFieldCurve();
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 13);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        // Any other system is rejected, matching the system 6 set in the constructor.
        if (i == 6) {
            return true;
        }
        return false;
    }

    @Override
    public final FieldElement createDefaultMultiplier() {
        return new PointMultiplier(2);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect283FieldElement(bigInteger);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, 13);
    }

    @Override
    public final FieldElement createLookupTable(CurvePoint[] points, int count) {
        // Each point takes 10 words: 5 for x followed by 5 for y.
        long[] table = new long[(count * 10)];
        for (int index = 0; index < count; index++) {
            CurvePoint point = points[index];
            // Points must hold Sect283FieldElement coordinates, or the cast throws
            // ClassCastException.
            long[] xWords = ((Sect283FieldElement) point.x).words;
            // For point 3, pair is 6, so x fills table[30..34] and y fills table[35..39].
            int pair = (index * 2) + 0;
            LongArrays.copyTo(xWords, table, pair * 5);
            long[] yWords = ((Sect283FieldElement) point.y).words;
            int next = pair + 1;
            LongArrays.copyTo(yWords, table, next * 5);
        }
        return new PrecomputedPoints(this, count, table, 26);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }
}
