// Stand-in: Lottie's BaseKeyframeAnimation.KeyframesWrapper (private in the library) as
// KeyframeTrack, a copy of its list-of-keyframes wrapper that nothing in the app builds or calls,
// implements it; here so that it compiles.
package app.syleren;

import com.airbnb.lottie.value.Keyframe;

public interface Track {
    boolean isEmpty();

    boolean updateProgress(float progress);

    Keyframe getCurrentFrame();

    float getStartProgress();

    float getEndProgress();

    boolean isCachedFraction(float fraction);
}
