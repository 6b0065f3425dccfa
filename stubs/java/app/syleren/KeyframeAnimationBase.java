// Stand-in: Lottie's BaseKeyframeAnimation as ConstantValueAnimation (a copy of Lottie's
// ValueCallbackKeyframeAnimation that nothing in the app builds or calls) extends it, under the
// names that copy uses (progress, callback, setBinding); here so that it compiles.
package app.syleren;

import java.util.List;

public abstract class KeyframeAnimationBase extends BaseKeyframeAnimation {
    /** The animation's progress, 0 to 1. */
    public float progress;
    /** The value callback (LottieValueCallback's role); null when none is set. */
    public ActionHistoryBinding callback;

    public KeyframeAnimationBase(List keyframes) {
        super(keyframes);
    }

    public void setBinding(ActionHistoryBinding callback) {
        this.callback = callback;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.factor = progress;
    }

    /** Drops the value callback. */
    public void dispose() {
        this.callback = null;
    }

    public float getSpeed() {
        return 1.0f;
    }

    public abstract Object getValue();

    public abstract Object getValue(KeyframeData keyframe, float keyframeProgress);

    @Override
    public Object evaluate(KeyframeValue keyframe, float progress) {
        return getValue((KeyframeData) keyframe, progress);
    }
}
