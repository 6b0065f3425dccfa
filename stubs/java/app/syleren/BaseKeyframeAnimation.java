// Stand-in: Lottie's BaseKeyframeAnimation (its constructor and value hook are package-private in
// the library), the base of ItemListBase/ListKeyframeEvaluator, copies of Lottie's keyframe
// animations that nothing in the app builds or calls (the app plays animations through the real
// LottieAnimationView); here so that they compile.
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
    public final List keyframes;
    /** The animation's progress, 0 to 1. */
    public float factor;
    /** The value callback that may replace the interpolated value; null when none is set. */
    public ValueInterpolator interpolator;

    /** Told when the value changes (Lottie's AnimationListener role). */
    public final List<PathContent2> listeners = new ArrayList<>();

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The value callback (LottieValueCallback's role); null when none is set. */
    public ActionHistoryBinding valueCallback;

    public void setValueCallback(ActionHistoryBinding valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void addListener(PathContent2 listener) {
        listeners.add(listener);
    }

    /** The value of the first keyframe at the current progress; null without keyframes. */
    public Object getValue() {
        if (keyframes.isEmpty()) {
            return null;
        }
        return evaluate((KeyframeValue) keyframes.get(0), factor);
    }

    /** Linear progress within the current keyframe; the stand-in keeps no keyframe timing. */
    public float startProgress() {
        // Returns the overall progress. Lottie divides by the current keyframe's span: with a
        // keyframe from 0.5 to 1 and progress 0.75, Lottie gives 0.5 and this gives 0.75.
        return factor;
    }

    public abstract Object evaluate(KeyframeValue keyframe, float progress);
}
