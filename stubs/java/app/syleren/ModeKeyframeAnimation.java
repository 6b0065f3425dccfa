// Stand-in: the R8 merge of three Lottie keyframe animations (its mode 0, 1, 2 picks one) that
// ValueFactory's Lottie role makes; nothing in the app builds or calls them. Here so that
// ValueFactory compiles.
package app.syleren;

import java.util.List;

public class ModeKeyframeAnimation extends BaseKeyframeAnimation {
    public final int mode;

    public ModeKeyframeAnimation(int mode, List keyframes) {
        super(keyframes);
        this.mode = mode;
    }

    /** The keyframe's start value; the stand-in does not interpolate. */
    @Override
    public Object evaluate(KeyframeValue keyframe, float progress) {
        return keyframe.start;
    }
}
