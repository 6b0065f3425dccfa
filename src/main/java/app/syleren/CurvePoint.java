/*
 * The arithmetic works in affine coordinates: add, twice and negate first normalize their
 * operands, then apply the chord-and-tangent formulas of the curve's kind and build the result
 * through curve.createPoint. multiply builds on add and twice by double-and-add, and encoded and
 * toSessionKey hand the affine form to callers. The fields are final, and every operation returns
 * a new point or one of its operands.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * A point of a Curve2: x and y, with the z coordinates zs when it stands in the curve's
 * projective coordinate system (Curve2.coordinateSystem), and none for affine points or the point
 * at infinity (null x and y). variant tells which curve family built it; the arithmetic goes by
 * the curve's kind (PrimeCurve or BinaryCurve) in affine coordinates, so points are normalized
 * first. It is the FieldElement of kind 3, so that the wNAF tables typed FieldElement[] hold it.
 */
public class CurvePoint extends FieldElement implements SessionKey {
    /**
     * One shared empty array for affine points, so zs is never null and its length tells affine
     * from projective.
     */
    private static final FieldElement[] NO_ZS = new FieldElement[0];

    public final Curve2 curve;
    public final FieldElement x;
    public final FieldElement y;
    public final FieldElement[] zs;
    public final int variant;

    public CurvePoint(Curve2 curve, FieldElement x, FieldElement y, int variant) {
        this(curve, x, y, NO_ZS, variant);
    }

    public CurvePoint(Curve2 curve, FieldElement x, FieldElement y, FieldElement[] zs, int variant) {
        super(3, x);
        this.curve = curve;
        this.x = x;
        this.y = y;
        // A null zs becomes the empty array, which keeps every zs.length check valid.
        this.zs = zs == null ? NO_ZS : zs;
        this.variant = variant;
    }

    @Override
    public boolean isInfinity() {
        return x == null || y == null;
    }

    /** Whether x and y are already affine (no z, or z is one). */
    public boolean isNormalized() {
        return isInfinity() || zs.length == 0 || zs[0].isOne();
    }

    /**
     * The same point in affine coordinates: Jacobian (2) divides x by z^2 and y by z^3,
     * homogeneous (1) both by z, lambda-projective (6) gives x = X/Z and y = (L/Z + x) * x.
     */
    @Override
    public CurvePoint normalize() {
        if (isNormalized()) {
            // An affine point is returned as it is; a point with z equal to one is rebuilt without
            // zs.
            return zs.length == 0 ? this : curve.createPoint(x, y);
        }
        // One inversion, then the coordinate system decides how it is applied; for example,
        // Jacobian (X, Y, Z) = (4, 8, 2) gives (4/4, 8/8) = (1, 1).
        FieldElement zInverse = zs[0].invert();
        switch (curve.coordinateSystem) {
            case 2: {
                FieldElement zInverse2 = zInverse.square();
                return curve.createPoint(x.multiply(zInverse2), y.multiply(zInverse2.multiply(zInverse)));
            }
            case 6: {
                FieldElement affineX = x.multiply(zInverse);
                return curve.createPoint(affineX, y.multiply(zInverse).add(affineX).multiply(affineX));
            }
            default:
                return curve.createPoint(x.multiply(zInverse), y.multiply(zInverse));
        }
    }

    /** Multiplies z by scale (an affine point takes scale as its z). */
    public CurvePoint scaleZ(FieldElement scale) {
        if (isInfinity()) {
            return this;
        }
        // Only the first z is used and kept; any further z coordinates are dropped.
        FieldElement z = zs.length == 0 ? scale : zs[0].multiply(scale);
        return curve.createPoint(x, y, new FieldElement[]{z});
    }

    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        CurvePoint p = normalize();
        // -(x, y) is (x, -y) on a prime curve and (x, x + y) on a binary one.
        return curve.createPoint(p.x, curve.isBinary() ? p.x.add(p.y) : p.y.negate());
    }

    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            // Infinity is the identity, so the other operand comes back unchanged.
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        CurvePoint p = normalize();
        CurvePoint q = other.normalize();
        // Coordinates are compared as numbers after normalizing, so the same point held with
        // different z still matches.
        if (p.x.toBigInteger().equals(q.x.toBigInteger())) {
            // Same x: the same point doubles, the negated one sums to infinity.
            return p.y.toBigInteger().equals(q.y.toBigInteger()) ? p.twice() : curve.getInfinity();
        }
        if (curve.isBinary()) {
            FieldElement sumX = p.x.add(q.x);
            // Binary chord: lambda = (y1 + y2) / (x1 + x2) and x3 = lambda^2 + lambda + x1 + x2 +
            // a; addition here is XOR, so + also subtracts.
            FieldElement lambda = p.y.add(q.y).divide(sumX);
            FieldElement x3 = lambda.square().add(lambda).add(sumX).add(curve.coefficientA);
            return curve.createPoint(x3, lambda.multiply(p.x.add(x3)).add(x3).add(p.y));
        }
        // Prime chord slope (y2 - y1) / (x2 - x1); the equal-x check above keeps the divisor
        // nonzero.
        FieldElement lambda = q.y.subtract(p.y).divide(q.x.subtract(p.x));
        FieldElement x3 = lambda.square().subtract(p.x).subtract(q.x);
        return curve.createPoint(x3, lambda.multiply(p.x.subtract(x3)).subtract(p.y));
    }

    public CurvePoint subtract(CurvePoint other) {
        return add(other.negate());
    }

    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        CurvePoint p = normalize();
        if (curve.isBinary()) {
            // A point with x = 0 is its own negative.
            if (p.x.isZero()) {
                return curve.getInfinity();
            }
            // Binary tangent: lambda = x + y/x, then y3 = x^2 + (lambda + 1) * x3; the x = 0 check
            // above keeps the divisor nonzero.
            FieldElement lambda = p.x.add(p.y.divide(p.x));
            FieldElement x3 = lambda.square().add(lambda).add(curve.coefficientA);
            return curve.createPoint(x3, p.x.square().add(lambda.addOne().multiply(x3)));
        }
        // A point with y = 0 is its own negative.
        if (p.y.isZero()) {
            return curve.getInfinity();
        }
        // Tangent slope (3x^2 + a) / 2y; the y = 0 check above keeps 2y nonzero.
        FieldElement lambda = p.x.square().threeTimes().add(curve.coefficientA).divide(p.y.twice());
        FieldElement x3 = lambda.square().subtract(p.x.twice());
        return curve.createPoint(x3, lambda.multiply(p.x.subtract(x3)).subtract(p.y));
    }

    /** Doubles e times: 2^e times this point. */
    public CurvePoint timesPow2(int e) {
        if (e < 0) {
            throw new IllegalArgumentException("e cannot be negative");
        }
        CurvePoint p = this;
        // e = 0 returns this point unchanged; e = 3 doubles three times and gives 8P.
        for (int i = 0; i < e; i++) {
            p = p.twice();
        }
        return p;
    }

    /** k times this point, by double-and-add from the top bit; a negative k multiplies the negation. */
    public CurvePoint multiply(BigInteger k) {
        if (k.signum() < 0) {
            return negate().multiply(k.negate());
        }
        // Infinity doubles to itself, so the steps before the first set bit change nothing.
        CurvePoint result = curve.getInfinity();
        // For k = 5 (binary 101): bit 2 gives P, bit 1 doubles to 2P, and bit 0 gives 4P + P = 5P.
        // For k = 0, bitLength is 0, so infinity is returned.
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            result = result.twice();
            if (k.testBit(i)) {
                result = result.add(this);
            }
        }
        return result;
    }

    /** A table entry added to another (FieldElement's form of add, for the wNAF tables). */
    @Override
    public CurvePoint add(FieldElement other) {
        return add((CurvePoint) other);
    }

    @Override
    public FieldElement getYCoord() {
        return y;
    }

    /** The first z coordinate; an affine point's is one. */
    @Override
    public FieldElement getZCoord() {
        return zs.length == 0 ? curve.fromBigInteger(BigInteger.ONE) : zs[0];
    }

    @Override
    public CurvePoint scaleX(FieldElement scale) {
        // Infinity is returned as it is by both scale methods; otherwise only one coordinate is
        // multiplied and zs is kept.
        return isInfinity() ? this : curve.createPoint(x.multiply(scale), y, zs);
    }

    @Override
    public CurvePoint scaleY(FieldElement scale) {
        return isInfinity() ? this : curve.createPoint(x, y.multiply(scale), zs);
    }

    /** The affine point, as X9ECPoint keeps it. */
    @Override
    public CurvePoint toSessionKey() {
        // Normalized so the key has one form whatever its z.
        return normalize();
    }

    /** The uncompressed encoding 04 || x || y of the affine point (a single 00 for infinity). */
    @Override
    public byte[] encoded() {
        if (isInfinity()) {
            // A one-byte array is zero by default, which gives the infinity encoding 00 that
            // Curve2.load accepts.
            return new byte[1];
        }
        CurvePoint p = normalize();
        // If each coordinate encodes to 32 bytes, as for a 256-bit field, out is 65 bytes.
        byte[] xBytes = p.x.getEncoded();
        byte[] yBytes = p.y.getEncoded();
        byte[] out = new byte[1 + xBytes.length + yBytes.length];
        // 04 marks the uncompressed form, which load reads back as x and y of equal length.
        out[0] = 0x04;
        System.arraycopy(xBytes, 0, out, 1, xBytes.length);
        System.arraycopy(yBytes, 0, out, 1 + xBytes.length, yBytes.length);
        return out;
    }
}
