/*
 * Subclasses supply the field conversion, point factories and infinity. This base keeps the
 * coefficients, order, cofactor and coordinate system, and adds the generic parts: comparing
 * curves, a per-point cache of precomputations, bulk normalization and decoding of encoded points.
 * In load the parts meet: coordinates are read as BigIntegers, turned into field elements by
 * fromBigInteger, and y is recovered for compressed input by the field's square root or half-trace
 * before createPoint builds the point. The cache map is guarded by its own lock.
 */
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
    /**
     * The coefficients are null here until a subclass sets them; isSameCurve, load and
     * CurvePoint's addition and doubling all read them.
     */
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public BigInteger order;
    public BigInteger cofactor;
    /** The coordinate system its points use (0 affine, 2 Jacobian, 6 lambda-projective). */
    public int coordinateSystem = 0;
    /** The field its coordinates lie in: dimension 1 for a prime field, m for GF(2^m). */
    public final CurveField field = new CurveField(this);
    /** What precompute stored per point and name. */
    private final Map<CurvePoint, Map<String, PrecomputationInfo>> precomputed = new HashMap<>();

    /** A fresh curve with the same parameters. */
    public abstract Curve2 newCurve();

    /**
     * Converts a number to this curve's field element; load passes raw coordinates, so any range
     * check is left to the subclass.
     */
    public abstract FieldElement fromBigInteger(BigInteger x);

    public abstract int getFieldSize();

    public abstract CurvePoint createPoint(FieldElement x, FieldElement y);

    /**
     * The form with z coordinates; CurvePoint's scaleZ, scaleX and scaleY build through it, while
     * normalize uses the affine one.
     */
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
        // Compares class, field size and both coefficients as numbers; order and cofactor are not
        // part of the comparison.
        return other != null && getClass() == other.getClass() && getFieldSize() == other.getFieldSize()
                && coefficientA.toBigInteger().equals(other.coefficientA.toBigInteger())
                && coefficientB.toBigInteger().equals(other.coefficientB.toBigInteger());
    }

    /**
     * Gives what is stored for point under name, built (or kept) by callback from what was stored
     * before; multipliers keep their tables of multiples here.
     */
    public PrecomputationInfo precompute(CurvePoint point, String name, PrecomputationCallback callback) {
        // The lock covers lookup, callback and store, so two threads never build the same entry at
        // once; the callback runs while the lock is held, so it must not wait on another thread
        // that calls precompute.
        synchronized (precomputed) {
            // Points are map keys, so the lookup depends on CurvePoint's equals and hashCode.
            Map<String, PrecomputationInfo> table = precomputed.get(point);
            if (table == null) {
                table = new HashMap<>();
                precomputed.put(point, table);
            }
            PrecomputationInfo existing = table.get(name);
            PrecomputationInfo result = callback.precompute(existing);
            // This is a reference comparison, so a callback that returns existing causes no write.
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
        // Runs from offset to offset + count - 1; for example, offset 2 and count 3 touch indexes
        // 2, 3 and 4.
        for (int i = offset; i < offset + count; i++) {
            CurvePoint point = points[i];
            // Null entries and infinity are left as they are, since infinity has no z to divide
            // by.
            if (point != null && !point.isInfinity()) {
                // With a scale, z becomes z * scale before the divide, as scaleZ builds it; an
                // affine point takes scale itself as its z.
                points[i] = scale == null ? point.normalize() : point.scaleZ(scale).normalize();
            }
        }
    }

    /** normalizeAll for tables typed FieldElement[] (the wNAF tables of SheetState): their entries are points. */
    public void normalizeAll(FieldElement[] points, int offset, int count, FieldElement scale) {
        for (int i = offset; i < offset + count; i++) {
            FieldElement point = points[i];
            if (point != null && !point.isInfinity()) {
                // The cast holds only for point entries; a non-point entry with a scale throws
                // ClassCastException.
                points[i] = scale == null ? point.normalize() : ((CurvePoint) point).scaleZ(scale).normalize();
            }
        }
    }

    /**
     * Decodes a point from its X9.62 encoding: 00 (infinity), 04/06/07 x || y, or 02/03 x with the
     * low bit of y (prime curves) or of y/x (binary curves) in the first byte.
     */
    public CurvePoint load(byte[] encoding) {
        // Bytes per coordinate, rounded up: a 256-bit field gives 32 and a 163-bit field gives 21.
        int length = (getFieldSize() + 7) / 8;
        // An empty array maps to -1 and falls to the default case. Because the byte is signed,
        // 0x80 and above also arrive negative and end there.
        int type = encoding.length == 0 ? -1 : encoding[0];
        switch (type) {
            case 0x00:
                if (encoding.length != 1) {
                    throw new IllegalArgumentException("Incorrect length for infinity encoding");
                }
                return getInfinity();
            case 0x02:
            case 0x03: {
                // One type byte plus one coordinate, for example 33 bytes for a 256-bit field.
                if (encoding.length != length + 1) {
                    throw new IllegalArgumentException("Incorrect length for compressed encoding");
                }
                boolean yTilde = type == 0x03;
                FieldElement x = fromBigInteger(new BigInteger(1, java.util.Arrays.copyOfRange(encoding, 1, 1 + length)));
                FieldElement y;
                if (isBinary()) {
                    if (x.isZero()) {
                        // With x = 0 the equation becomes y^2 = b, so y is the square root of b.
                        y = coefficientB.sqrt();
                    } else {
                        // y = x * z with z^2 + z = x + a + b / x^2
                        FieldElement beta = x.add(coefficientA).add(coefficientB.multiply(x.square().invert()));
                        // z^2 + z = beta has a solution only when the trace of beta is 0.
                        if (beta.trace() != 0) {
                            throw new IllegalArgumentException("Invalid point compression");
                        }
                        FieldElement z = beta.halfTrace();
                        // halfTrace gives one root z; the other root is z + 1, which has the
                        // opposite low bit, so addOne switches to the root the type byte names.
                        if (z.testBitZero() != yTilde) {
                            z = z.addOne();
                        }
                        y = x.multiply(z);
                    }
                } else {
                    // The right side is (x^2 + a) * x + b, that is x^3 + ax + b; null means it has
                    // no square root, so x is not on the curve.
                    y = x.square().add(coefficientA).multiply(x).add(coefficientB).sqrt();
                    if (y == null) {
                        throw new IllegalArgumentException("Invalid point compression");
                    }
                    // For an odd prime the roots y and p - y have opposite parity, so negating
                    // flips the low bit.
                    if (y.testBitZero() != yTilde) {
                        y = y.negate();
                    }
                }
                return createPoint(x, y);
            }
            case 0x04:
            case 0x06:
            case 0x07: {
                // The type byte plus both coordinates, for example 65 bytes for a 256-bit field.
                if (encoding.length != 2 * length + 1) {
                    throw new IllegalArgumentException("Incorrect length for uncompressed/hybrid encoding");
                }
                BigInteger x = new BigInteger(1, java.util.Arrays.copyOfRange(encoding, 1, 1 + length));
                BigInteger y = new BigInteger(1, java.util.Arrays.copyOfRange(encoding, 1 + length, 1 + 2 * length));
                return createPoint(x, y);
            }
            default:
                // The type is printed as unsigned hex, for example ff for an empty array.
                throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toString(type & 0xff, 16));
        }
    }
}
