/*
 * Multiplies a curve point by a scalar using a GLV-style endomorphism. The scalar is reduced
 * modulo the curve order and split into two shorter parts. Both parts are then applied in one pass
 * through windowed NAF tables for the point and for its mapped image. The tables are cached on the
 * curve through precompute calls keyed by name.
 */
package app.syleren;

import java.math.BigInteger;

public final class EndoMultiplier extends FieldElement {
    public final Curve2 curve;
    public final CurveEndomorphism endomorphism;

    public EndoMultiplier(Curve2 curve, CurveEndomorphism endomorphism) {
        super(1);
        // Requires a curve whose order is known, because multiplyPoint reduces every scalar by
        // that order.
        if (curve == null || curve.order == null) {
            throw new IllegalArgumentException(StringTable.lookup.get(1633));
        }
        this.curve = curve;
        this.endomorphism = endomorphism;
    }

    @Override
    public final CurvePoint multiplyPoint(CurvePoint p, BigInteger k) {
        Curve2 pointCurve = p.curve;
        if (!this.curve.isSameCurve(pointCurve)) {
            throw new IllegalStateException();
        }

        // Reducing k modulo the order keeps the decomposition input in range and makes a negative
        // k non-negative; for example, -1 becomes order minus 1.
        BigInteger r = p.curve.order;
        k = k.mod(r);

        CurveEndomorphism endo = this.endomorphism;

        // Split the scalar into two half-length parts using the endomorphism
        BigInteger[] ab = ((GlvEndomorphism) endo).decomposeScalar(k);
        BigInteger k1 = ab[0], k2 = ab[1];

        endo.getClass();
        boolean i1neg = k1.signum() < 0;
        boolean i2neg = k2.signum() < 0;

        BigInteger k1due = k1.abs();
        BigInteger k2due = k2.abs();

        // The window width comes from the longer of the two halves' bit lengths, and both widths
        // are later capped at 8.
        WnafTables wnaf1 = WnafHelper.precompute(p, WnafHelper.getWindowSize(Math.max(k1due.bitLength(), k2due.bitLength()), 8, WnafHelper.windowCutoffs));

        CurvePoint q = ((EndoTables) p.curve.precompute(p, "bc_endo", new Binding(endo, p))).mappedPoint;
        PointMap pointMap = ((GlvEndomorphism) endo).pointMap;
        WnafTables wnaf2 = (WnafTables) q.curve.precompute(q, "bc_wnaf", new StateCopier(wnaf1, pointMap));

        int width = Math.min(8, wnaf1.width);
        int width2 = Math.min(8, wnaf2.width);

        // A negative half is applied by swapping its positive and negated tables, so the NAF
        // digits of its absolute value still produce the signed result.
        CurvePoint[] table1 = i1neg ? wnaf1.preCompNeg : wnaf1.preComp;
        CurvePoint[] table2 = i2neg ? wnaf2.preCompNeg : wnaf2.preComp;

        CurvePoint[] table3 = i1neg ? wnaf1.preComp : wnaf1.preCompNeg;
        CurvePoint[] table4 = i2neg ? wnaf2.preComp : wnaf2.preCompNeg;

        return EcPointUtils.sumOfWnafMultiplies(table1, table3, WnafHelper.generateWindowNaf(width, k1due), table2, table4, WnafHelper.generateWindowNaf(width2, k2due));
    }
}
