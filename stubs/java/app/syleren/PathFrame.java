// Stand-in: Lottie's PathKeyframe (served: com.airbnb.lottie.animation.keyframe) under the name that
// ShapeDataParser2 (a copy of Lottie's PathKeyframeParser role that nothing in the app builds or
// calls) gives it; here so that it compiles. The served class copies the keyframe and builds its path.
package app.syleren;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.value.Keyframe;

public class PathFrame extends PathKeyframe {
    /** The keyframe's values are PointFs (read by EncoderRegistry.VALUE_PARSER). */
    @SuppressWarnings("unchecked")
    public PathFrame(LottieComposition composition, KeyframeValue keyframe) {
        super(composition, (Keyframe) keyframe);
    }
}
