// Stand-in: Lottie's KeyframeAnimation (a BaseKeyframeAnimation over keyframes) as
// IntKeyframeInterpolator (a copy of Lottie's IntegerKeyframeAnimation that nothing in the app
// builds or calls) extends it; here so that it compiles.
package app.syleren;

import java.util.List;

public abstract class BaseInterpolator extends BaseKeyframeAnimation {
    /** The value callback that may replace the interpolated value; null when none is set. */
    public ValueInterpolator valueInterpolator;
    /** The animation's overall progress, 0 to 1. */
    public float endProgress;

    public BaseInterpolator(List keyframes) {
        super(keyframes);
    }

    /** Linear progress within the current keyframe. */
    public float getProgress() {
        // Gives the overall progress through startProgress. Lottie measures this progress within
        // the current keyframe.
        return startProgress();
    }

    public abstract Object getValue(InterpolationFrame keyframe, float keyframeProgress);

    @Override
    public Object evaluate(KeyframeValue keyframe, float progress) {
        return getValue((InterpolationFrame) keyframe, progress);
    }
}
