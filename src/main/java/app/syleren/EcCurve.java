/*
 * Defines a prime-field curve with a = 0 and b = 7, cofactor 1 and an order decoded from a hex
 * string, working in coordinate system 2 only. Field elements are FieldElement256 values backed by
 * eight 32-bit limbs, and points are CurvePoint objects built with tag 11. createLookupTable packs
 * point coordinates into one flat int array for PrecomputedPoints. randomFieldElement draws field
 * elements by rejection sampling.
 */
package app.syleren;

import guard.StringLookup;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Curve of the form y^2 = x^3 + a*x + b over a 256-bit prime field, with points built as
 * CurvePoint in coordinate system 2 only.
 */
public final class EcCurve extends PrimeCurve {
    public static final BigInteger prime = FieldElement256.MODULUS;
    public static final FieldElement[] constants = {new FieldElement256(BigIntegerConstants2.ONE)};
    /**
     * Point at infinity that getInfinity returns: a single CurvePoint with null coordinates,
     * shared by all callers.
     */
    public final CurvePoint identityPoint = new CurvePoint(this, null, null, 11);

    public EcCurve() {
        super(prime);
        BigInteger zero = BigInteger.ZERO;
        coefficientA = new FieldElement256(zero);
        BigInteger seven = BigInteger.valueOf(7L);
        coefficientB = new FieldElement256(seven);
        order = new BigInteger(1, Hex.decode(StringLookup.get(1372)));
        cofactor = BigInteger.valueOf(1L);
        coordinateSystem = 2;
    }

    @Override
    public final Curve2 newCurve() {
        return new EcCurve();
    }

    @Override
    public final FieldElement createLookupTable(CurvePoint[] ptsIn, int count) {
        // Each point takes 16 ints, the 8 limbs of x followed by the 8 of y. For count 3 the table
        // has 48 ints, and point 1 has its x at offset 16 and its y at offset 24.
        int[] table = new int[count * 16];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            CurvePoint point = ptsIn[index];
            CommonUtil.copyInts(offset, ((FieldElement256) point.x).limbs, table);
            CommonUtil.copyInts(offset + 8, ((FieldElement256) point.y).limbs, table);
            offset += 16;
        }
        return new PrecomputedPoints(this, count, table, 10);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 11);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, 11);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new FieldElement256(x);
    }

    @Override
    public final int getFieldSize() {
        return prime.bitLength();
    }

    @Override
    public final CurvePoint getInfinity() {
        return identityPoint;
    }

    @Override
    public final FieldElement randomFieldElement(SecureRandom random) {
        int[] limbs = new int[8];
        do {
            byte[] randomBytes = new byte[32];
            // The inner loop redraws 32 bytes until the eight limbs are below the field prime. The
            // outer loop also rejects zero, so the result lies in 1 to prime-1.
            do {
                random.nextBytes(randomBytes);
                CloseUtil.fillLimbsFromBytes(randomBytes, limbs, 8);
            } while (NatOps.lessThan(8, limbs, FieldOps.PRIME_LIMBS) == 0);
        } while (FieldOps.isZero(limbs) != 0);
        return new FieldElement256(limbs);
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 2;
    }
}
