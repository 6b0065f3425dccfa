// Stand-in: Lottie's BaseKeyframeAnimation.KeyframesWrapper (private in the library) as
// ProgressKeyframes, a copy of its single-keyframe wrapper that nothing in the app builds or calls,
// implements it; here so that it compiles.
package app.syleren;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframesWrapper {
    boolean isEmpty();

    boolean isValidAt(float progress);

    Keyframe getKeyframe();

    float getStartProgress();

    float getEndProgress();

    boolean setProgress(float progress);
}
