// Stand-in: Lottie's Keyframe with its cached unboxed ints, as IntKeyframeInterpolator (a copy of
// Lottie's IntegerKeyframeAnimation that nothing in the app builds or calls) reads it; here so that
// it compiles.
package app.syleren;

public class InterpolationFrame extends KeyframeValue {
    /** Marks an int that has not been unboxed yet. */
    public static final int UNSET_INT = 784923401;

    public final Object startValue;
    public final Object endValue;
    /** The keyframe's start frame. */
    public final float keyframeValue;
    /** The keyframe's end frame. */
    public final float startProgress;
    public int startInt = UNSET_INT;
    public int endInt = UNSET_INT;

    public InterpolationFrame(Object startValue, Object endValue, float startFrame, Float endFrame) {
        super(startValue, endValue, startFrame, endFrame);
        this.startValue = startValue;
        this.endValue = endValue;
        this.keyframeValue = startFrame;
        this.startProgress = endFrame == null ? Float.MAX_VALUE : endFrame;
    }
}
