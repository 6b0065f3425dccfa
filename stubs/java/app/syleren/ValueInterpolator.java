// Stand-in: Lottie's LottieValueCallback as ListKeyframeEvaluator (a copy of a Lottie keyframe
// animation that nothing in the app builds or calls) asks it for a value; here so that it compiles.
package app.syleren;

public interface ValueInterpolator {
    /** A value to use instead of the interpolated one, or null to keep it. */
    Object interpolate(float startFrame, float endFrame, Object startValue, Object endValue,
            float keyframeProgress, float linearProgress, float overallProgress);
}
