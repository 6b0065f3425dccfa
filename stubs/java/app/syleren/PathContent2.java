// Stand-in: Lottie's BaseKeyframeAnimation.AnimationListener as the app's copies of Lottie contents
// (SignalCombiner, PathContent3, PolystarContent), which nothing in the app builds or calls,
// implement it; here so that they compile.
package app.syleren;

public interface PathContent2 {
    void onValueChanged();
}
