// Stand-in: the value type of ListKeyframeEvaluator's keyframes (a copy of a Lottie keyframe
// animation that nothing in the app builds or calls); here so that it compiles.
package app.syleren;

public class FrameValue {
}
