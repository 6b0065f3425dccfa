package app.syleren;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * An elliptic curve: its coefficients, the order of its base point's group and the cofactor. The
 * curves themselves (P256Curve, Sect163Curve, ...) give their field's elements and points; the
 * prime curves (y^2 = x^3 + ax + b) extend PrimeCurve, the binary ones (y^2 + xy = x^3 + ax^2 + b)
 * BinaryCurve, and CurvePoint does the arithmetic of either in affine coordinates.
 */
public abstract class Curve2 {
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public BigInteger order;
    public BigInteger cofactor;
    /** The coordinate system its points use (0 affine, 2 Jacobian, 6 lambda-projective). */
    public int coordinateSystem = 0;
    /** What precompute stored per point and name. */
    private final Map<CurvePoint, Map<String, PrecomputationInfo>> precomputed = new HashMap<>();

    /** A fresh curve with the same parameters. */
    public abstract Curve2 newCurve();

    public abstract FieldElement fromBigInteger(BigInteger x);

    public abstract int getFieldSize();

    public abstract CurvePoint createPoint(FieldElement x, FieldElement y);

    public abstract CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs);

    public abstract CurvePoint getInfinity();

    public abstract boolean supportsCoordinateSystem(int coordinateSystem);

    /** The first count points, x and y, in one table to look up from in constant time. */
    public abstract FieldElement createLookupTable(CurvePoint[] points, int count);

    /** Whether the field is binary (GF(2^m)); CurvePoint adds and doubles by the curve's kind. */
    public abstract boolean isBinary();

    /**
     * The multiplier (a FieldElement of kind 1) for k * P on this curve; curves with a faster one
     * give theirs, the others double and add (FieldElement.multiplyPoint).
     */
    public FieldElement createDefaultMultiplier() {
        return new FieldElement(1) {
        };
    }

    /** A point from affine coordinates given as numbers. */
    public CurvePoint createPoint(BigInteger x, BigInteger y) {
        return createPoint(fromBigInteger(x), fromBigInteger(y));
    }

    /** Two curves are the same when their field and coefficients are. */
    public boolean isSameCurve(Curve2 other) {
        if (this == other) {
            return true;
        }
        return other != null && getClass() == other.getClass() && getFieldSize() == other.getFieldSize()
                && coefficientA.toBigInteger().equals(other.coefficientA.toBigInteger())
                && coefficientB.toBigInteger().equals(other.coefficientB.toBigInteger());
    }

    /**
     * Gives what is stored for point under name, built (or kept) by callback from what was stored
     * before; multipliers keep their tables of multiples here.
     */
    public PrecomputationInfo precompute(CurvePoint point, String name, PrecomputationCallback callback) {
        synchronized (precomputed) {
            Map<String, PrecomputationInfo> table = precomputed.get(point);
            if (table == null) {
                table = new HashMap<>();
                precomputed.put(point, table);
            }
            PrecomputationInfo existing = table.get(name);
            PrecomputationInfo result = callback.precompute(existing);
            if (result != existing) {
                table.put(name, result);
            }
            return result;
        }
    }

    /**
     * Brings count points from offset into affine form, in place; scale (or null) multiplies
     * their z first.
     */
    public void normalizeAll(CurvePoint[] points, int offset, int count, FieldElement scale) {
        for (int i = offset; i < offset + count; i++) {
            CurvePoint point = points[i];
            if (point != null && !point.isInfinity()) {
                points[i] = scale == null ? point.normalize() : point.scaleZ(scale).normalize();
            }
        }
    }
}
