// Stand-in: Lottie's ShapeTrimPath model (trim start, end and offset, its type and hidden flag) as
// SignalCombiner (a copy of Lottie's TrimPathContent that nothing in the app builds or calls)
// reads it; here so that it compiles.
package app.syleren;

public class CombinerSpec {
    public final boolean enabled;
    /** The trim type: 1 trims the shapes one after another, else all at once. */
    public final int mode;
    public final ValueFactory first;
    public final ValueFactory second;
    public final ValueFactory third;

    public CombinerSpec(boolean enabled, int mode, ValueFactory first, ValueFactory second, ValueFactory third) {
        this.enabled = enabled;
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
