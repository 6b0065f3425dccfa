// Stand-in: Lottie's Keyframe as ListKeyframeEvaluator (a copy of a Lottie keyframe animation that
// nothing in the app builds or calls) reads it; here so that it compiles.
package app.syleren;

public class KeyframeValue {
    public final Object start;
    public final Object end;
    public final float startFraction;
    /** Null for the last keyframe. */
    public final Float endFraction;

    public KeyframeValue(Object start, Object end, float startFraction, Float endFraction) {
        this.start = start;
        this.end = end;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }
}
