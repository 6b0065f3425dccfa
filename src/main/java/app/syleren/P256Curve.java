/*
 * Defines a prime-field elliptic curve whose field elements are Secp256R1FieldElement values. Each
 * element is held as eight 32-bit limbs. The constructor fills in coefficients, order and
 * cofactor, and uses only coordinate system 2.
 */
package app.syleren;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class P256Curve extends PrimeCurve {
    public static final BigInteger ORDER = Secp256R1FieldElement.Q;
    public static final FieldElement[] BASE_POINTS = {new Secp256R1FieldElement(BigIntegerConstants2.ONE)};
    /**
     * A per-instance point at infinity with null coordinates, returned by getInfinity.
     */
    public final CurvePoint INFINITY = new CurvePoint(this, null, null, 12);

    public P256Curve() {
        super(ORDER);
        // Coefficients and order are parsed from hex as unsigned big-endian values, since the sign
        // argument is 1.
        this.coefficientA = new Secp256R1FieldElement(new BigInteger(1, Hex.decode(app.guard.N.a(2462))));
        this.coefficientB = new Secp256R1FieldElement(new BigInteger(1, Hex.decode("5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B")));
        this.order = new BigInteger(1, Hex.decode("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551"));
        this.cofactor = BigInteger.valueOf(1);
        this.coordinateSystem = 2;
    }

    @Override
    public final Curve2 newCurve() {
        return new P256Curve();
    }

    @Override
    public final FieldElement createLookupTable(CurvePoint[] points, int count) {
        // Each point takes 16 ints: eight limbs of x, then eight of y. For count 2, the table has
        // 32 ints, and point 1 has x at offset 16 and y at offset 24.
        int[] table = new int[(count * 16)];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            CurvePoint point = points[index];
            BuildersKt.copyLimbsAt(offset, ((Secp256R1FieldElement) point.x).values, table);
            int next = offset + 8;
            BuildersKt.copyLimbsAt(next, ((Secp256R1FieldElement) point.y).values, table);
            offset = next + 8;
        }
        return new PrecomputedPoints(this, count, table, 11);
    }

    @Override
    public final int getFieldSize() {
        // This is the bit length of ORDER, which is assigned Secp256R1FieldElement.Q, not of the
        // group order set in the constructor.
        return ORDER.bitLength();
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Secp256R1FieldElement(bigInteger);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 12);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, 12);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        // Only system 2 is accepted, which matches coordinateSystem in the constructor.
        return i == 2;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.INFINITY;
    }

    @Override
    public final FieldElement randomFieldElement(SecureRandom secureRandom) {
        int[] limbs = new int[8];
        // The loop draws 32 random bytes into eight limbs. It draws again until NatOps.lessThan
        // reports the value below P256Reduction.OFFSETS_A, and until isZero reports nonzero, so it
        // may loop more than once.
        do {
            byte[] bytes = new byte[32];
            do {
                secureRandom.nextBytes(bytes);
                CloseUtil.fillLimbsFromBytes(bytes, limbs, 8);
            } while (NatOps.lessThan(8, limbs, P256Reduction.OFFSETS_A) == 0);
        } while (P256Reduction.isZero(limbs) != 0);
        return new Secp256R1FieldElement(limbs);
    }
}
