/*
 * Holds the field degree and the reduction exponents that binary curves share; each subclass
 * states whether it is a Koblitz curve.
 */
package app.syleren;

/**
 * A curve y^2 + xy = x^3 + ax^2 + b over GF(2^m), whose reduction polynomial is
 * x^m + x^k3 + x^k2 + x^k1 + 1 (a trinomial when k2 and k3 are 0).
 */
public abstract class BinaryCurve extends Curve2 {
    public final int m;
    public final int k1;
    public final int k2;
    public final int k3;

    public BinaryCurve(int m, int k1, int k2, int k3) {
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
    }

    @Override
    public final boolean isBinary() {
        // Returns true for every subclass.
        return true;
    }

    /** Koblitz curves (a in {0, 1}, b = 1) allow the faster tau-adic multiplication. */
    public abstract boolean isKoblitz();
}
