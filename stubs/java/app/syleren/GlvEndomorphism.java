/*
 * Stand-in: BouncyCastle internal role (GLVTypeBEndomorphism) of EndoMultiplier (BC's GLVMultiplier),
 * a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 * The scalar split is bcprov's.
 */
package app.syleren;

import org.bouncycastle.math.ec.endo.EndoUtil;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;

import java.math.BigInteger;

public final class GlvEndomorphism implements CurveEndomorphism {
    public final GLVTypeBParameters parameters;
    /** (x, y) -> (beta * x, y). */
    public final PointMap pointMap;

    public GlvEndomorphism(Curve2 curve, GLVTypeBParameters parameters) {
        this.parameters = parameters;
        this.pointMap = new PointMap(curve.fromBigInteger(parameters.getBeta()));
    }

    /** Splits k into two half-length scalars a, b with k = a + b * lambda (mod n). */
    public BigInteger[] decomposeScalar(BigInteger k) {
        return EndoUtil.decomposeScalar(parameters.getSplitParams(), k);
    }

    @Override
    public PointMap getPointMap() {
        return pointMap;
    }
}
