/*
 * Checks point doubling, addition, scalar multiplication, negation and Jacobian normalization on a
 * curve small enough that every result can be worked by hand. Mod97 gives the field code
 * arithmetic reduced modulo 97. SmallCurve gives the curve's coefficients, order, point at
 * infinity and point factories, so the results come from CurvePoint running on these primitives.
 * JUnit builds a new test instance, and with it a new curve, for each test method. That keeps the
 * coordinate-system change in one test out of the others.
 */
package app.syleren.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

import app.syleren.Curve2;
import app.syleren.CurvePoint;
import app.syleren.FieldElement;
import app.syleren.PrimeCurve;

/**
 * CurvePoint's affine arithmetic on the small prime curve y^2 = x^3 + 2x + 3 over GF(97), whose
 * point (3, 6) has order 5.
 */
public class CurvePointTest {
    private static final BigInteger P = BigInteger.valueOf(97);

    /** A field element modulo 97, with the primitive operations FieldElement builds on. */
    static final class Mod97 extends FieldElement {
        /**
         * Always in 0..96: every operation returns a new Mod97, and the constructor reduces with
         * BigInteger.mod, which never yields a negative result, so negating 6 stores 91.
         */
        final BigInteger v;

        Mod97(BigInteger v) {
            super(2);
            this.v = v.mod(P);
        }

        @Override public BigInteger toBigInteger() { return v; }
        @Override public int getFieldSize() { return P.bitLength(); }
        @Override public FieldElement add(FieldElement o) { return new Mod97(v.add(o.toBigInteger())); }
        @Override public FieldElement negate() { return new Mod97(v.negate()); }
        @Override public FieldElement multiply(FieldElement o) { return new Mod97(v.multiply(o.toBigInteger())); }
        /**
         * modInverse throws ArithmeticException for 0, which has no inverse modulo 97; for 12 it
         * gives 89, since 12 · 89 = 1068 = 11 · 97 + 1.
         */
        @Override public FieldElement invert() { return new Mod97(v.modInverse(P)); }
    }

    static final class SmallCurve extends PrimeCurve {
        /**
         * One infinity object per curve, with null coordinates; getInfinity always returns this
         * same instance.
         */
        final CurvePoint infinity = new CurvePoint(this, null, null, 0);

        SmallCurve() {
            super(P);
            coefficientA = new Mod97(BigInteger.valueOf(2));
            coefficientB = new Mod97(BigInteger.valueOf(3));
            order = BigInteger.valueOf(5);
            cofactor = BigInteger.ONE;
        }

        @Override public Curve2 newCurve() { return new SmallCurve(); }
        @Override public FieldElement fromBigInteger(BigInteger x) { return new Mod97(x); }
        @Override public int getFieldSize() { return P.bitLength(); }
        @Override public CurvePoint createPoint(FieldElement x, FieldElement y) { return new CurvePoint(this, x, y, 0); }
        @Override public CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs) { return new CurvePoint(this, x, y, zs, 0); }
        @Override public CurvePoint getInfinity() { return infinity; }
        @Override public boolean supportsCoordinateSystem(int coordinateSystem) { return coordinateSystem == 0; }
        @Override public FieldElement createLookupTable(CurvePoint[] points, int count) { throw new UnsupportedOperationException(); }
    }

    private final SmallCurve curve = new SmallCurve();
    /**
     * The point (3, 6) lies on the curve: 6^2 = 36 and 3^3 + 2·3 + 3 = 36.
     */
    private final CurvePoint g = curve.createPoint(BigInteger.valueOf(3), BigInteger.valueOf(6));

    @Test
    public void doublingAndAddingAgree() {
        // Worked by hand: slope = (3·3^2 + 2) / (2·6) = 29 · 89 = 59 mod 97, then x = 59^2 − 2·3 =
        // 80 and y = 59·(3 − 80) − 6 = 10, both mod 97.
        CurvePoint twice = g.twice();
        assertEquals(BigInteger.valueOf(80), twice.x.toBigInteger());
        assertEquals(BigInteger.valueOf(10), twice.y.toBigInteger());
        CurvePoint thrice = twice.add(g);
        CurvePoint viaMultiply = g.multiply(BigInteger.valueOf(3));
        // The coordinates are compared as BigIntegers rather than the point objects themselves.
        assertEquals(thrice.x.toBigInteger(), viaMultiply.x.toBigInteger());
        assertEquals(thrice.y.toBigInteger(), viaMultiply.y.toBigInteger());
    }

    @Test
    public void orderTimesPointIsInfinity() {
        assertTrue(g.multiply(curve.order).isInfinity());
        // The negation of (3, 6) is (3, 91), and a point plus its negation has no affine sum.
        assertTrue(g.add(g.negate()).isInfinity());
    }

    @Test
    public void jacobianPointNormalizes() {
        // (X, Y, Z) = (x z^2, y z^3, z) with z = 5 stands for (3, 6) in Jacobian coordinates.
        curve.coordinateSystem = 2;
        // Y = 6 · 125 = 750 is stored reduced, as 71; normalizing divides X by 25 and Y by 125
        // modulo 97 to get back (3, 6).
        FieldElement z = new Mod97(BigInteger.valueOf(5));
        CurvePoint jacobian = curve.createPoint(new Mod97(BigInteger.valueOf(3 * 25)), new Mod97(BigInteger.valueOf(6 * 125)), new FieldElement[]{z});
        CurvePoint affine = jacobian.normalize();
        assertEquals(BigInteger.valueOf(3), affine.x.toBigInteger());
        assertEquals(BigInteger.valueOf(6), affine.y.toBigInteger());
    }
}
