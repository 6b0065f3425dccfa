// Stand-in: Lottie's ColorKeyframeAnimation (its constructor is package-private in the library), made
// by ValueFactory's Lottie role, which nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation {
    public ColorKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    /** The keyframe's start value; the stand-in does not interpolate. */
    @Override
    public Object evaluate(KeyframeValue keyframe, float progress) {
        // Lottie blends the start and end colours by progress instead.
        return keyframe.start;
    }
}
