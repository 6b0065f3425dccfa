// Stand-in: BouncyCastle internal role (a sect571 curve, whose points LookupTable selector 1 builds) of LookupTable that nothing in the app builds or calls; here so that that class compiles. Its arithmetic is Sect571Curve's.
package app.syleren;

public final class CurveParamsAlt extends Sect571Curve {
    @Override
    public final Curve2 newCurve() {
        return new CurveParamsAlt();
    }
}
