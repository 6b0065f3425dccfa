/*
 * Multiplies a curve point by an integer. Sign and trivial cases are handled first. The scalar is
 * then rewritten by tauAdicNaf as signed digits, and the result is rebuilt digit by digit, each
 * step applying the Frobenius map and then adding P, -P or nothing.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * The point multiplier (FieldElement kind 1) of the Koblitz curves (BinaryFieldCurve,
 * BinaryField239Curve: y^2 + xy = x^3 + a*x^2 + 1 with a in {0, 1}). On those the Frobenius map
 * tau(x, y) = (x^2, y^2) is a curve endomorphism with tau^2 - mu*tau + 2 = 0 (mu = 1 for a = 1,
 * -1 for a = 0), so k * P is worked out from the tau-adic NAF of k: two squarings per digit in
 * place of a doubling. role is the multiplier's number among the curves' multipliers (2: tau-adic).
 */
public final class PointMultiplier extends FieldElement {
    public final int role;

    public PointMultiplier(int role) {
        super(1);
        this.role = role;
    }

    @Override
    public final CurvePoint multiplyPoint(CurvePoint p, BigInteger k) {
        // A negative scalar is moved onto the point, since (-k)P = k(-P).
        if (k.signum() < 0) {
            return multiplyPoint(p.negate(), k.negate());
        }
        if (k.signum() == 0 || p.isInfinity()) {
            return p.curve.getInfinity();
        }
        CurvePoint point = p.normalize();
        // A zero a coefficient gives mu = -1; any other gives 1.
        int mu = point.curve.coefficientA.isZero() ? -1 : 1;
        byte[] digits = tauAdicNaf(mu, k);
        // Horner's rule from the top digit: q = tau(q) + digit * P.
        CurvePoint negated = point.negate();
        CurvePoint q = point.curve.getInfinity();
        // Highest digit first: the digits -1, 0, 1 (lowest first) give tau(tau(P)) - P.
        for (int i = digits.length - 1; i >= 0; i--) {
            q = tau(q);
            if (digits[i] == 1) {
                q = q.add(point);
            } else if (digits[i] == -1) {
                q = q.add(negated);
            }
        }
        return q;
    }

    /** The Frobenius image (x^2, y^2) of an affine point; infinity stays itself. */
    private static CurvePoint tau(CurvePoint p) {
        if (p.isInfinity()) {
            return p;
        }
        CurvePoint affine = p.normalize();
        return affine.curve.createPoint(affine.x.square(), affine.y.square());
    }

    /**
     * The digits (each -1, 0 or 1, lowest first, no two neighbours both non-zero) of k written in
     * powers of tau: r0 + r1*tau starts as k; an odd r0 gives the digit 2 - ((r0 - 2*r1) mod 4),
     * which is taken off, and the rest is divided by tau: (r0 + r1*tau) / tau = r1 + mu*r0/2 -
     * (r0/2)*tau.
     */
    static byte[] tauAdicNaf(int mu, BigInteger k) {
        BigInteger r0 = k;
        BigInteger r1 = BigInteger.ZERO;
        BigInteger four = BigInteger.valueOf(4);
        // About twice the bit length plus a margin; the copy below doubles the array if it ever
        // fills.
        byte[] digits = new byte[k.bitLength() * 2 + 8];
        int length = 0;
        while (r0.signum() != 0 || r1.signum() != 0) {
            int digit = 0;
            if (r0.testBit(0)) {
                // BigInteger.mod is never negative, so an odd r0 gives 1 or 3 here, hence digit 1
                // or -1. For mu = 1 and k = 3 the loop yields -1, 0, 1, 0, 0, 1, that is -1 +
                // tau^2 + tau^5.
                digit = 2 - r0.subtract(r1.shiftLeft(1)).mod(four).intValue();
                r0 = r0.subtract(BigInteger.valueOf(digit));
            }
            if (length == digits.length) {
                byte[] longer = new byte[digits.length * 2];
                System.arraycopy(digits, 0, longer, 0, length);
                digits = longer;
            }
            digits[length++] = (byte) digit;
            // r0 is even here, so the halving is exact
            BigInteger half = r0.shiftRight(1);
            // This is the mu*r0/2 term of the division: added for mu = 1, subtracted for mu = -1.
            BigInteger next0 = mu == 1 ? r1.add(half) : r1.subtract(half);
            r1 = half.negate();
            r0 = next0;
        }
        // Trimmed to the digits written; k = 0 skips the loop and gives an empty array.
        byte[] result = new byte[length];
        System.arraycopy(digits, 0, result, 0, length);
        return result;
    }
}
