// Stand-in: Lottie's PolystarShape model (a star's or polygon's animated values) as PolystarContent
// (a copy of Lottie's PolystarContent that nothing in the app builds or calls) reads it; here so
// that it compiles.
package app.syleren;

public class PolystarSpec {
    public final String name;
    /** 1 star, 2 polygon. */
    public final int type;
    public final ValueFactory points;
    public final ValueFactory position;
    public final ValueFactory rotation;
    public final ValueFactory innerRadius;
    public final ValueFactory outerRadius;
    public final ValueFactory innerRoundness;
    public final ValueFactory outerRoundness;
    public final boolean hidden;
    public final boolean reversed;

    public PolystarSpec(String name, int type, ValueFactory points, ValueFactory position,
            ValueFactory rotation, ValueFactory innerRadius, ValueFactory outerRadius,
            ValueFactory innerRoundness, ValueFactory outerRoundness, boolean hidden, boolean reversed) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
        this.reversed = reversed;
    }
}
