// Stand-in: Lottie's FloatKeyframeAnimation (its constructor is package-private in the library) as
// the app's copies of Lottie contents (SignalCombiner, PolystarContent), which nothing in the app
// builds or calls, cast their animations to it; here so that they compile.
package app.syleren;

import java.util.List;

public class FloatAnimation extends BaseKeyframeAnimation {
    public FloatAnimation(List keyframes) {
        super(keyframes);
    }

    /** Linear interpolation between the keyframe's float values. */
    @Override
    public Object evaluate(KeyframeValue keyframe, float progress) {
        // A missing end value holds at the start here; Lottie's FloatKeyframeAnimation throws
        // instead.
        float start = (Float) keyframe.start;
        float end = keyframe.end == null ? start : (Float) keyframe.end;
        return start + progress * (end - start);
    }
}
