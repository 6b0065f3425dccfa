// Stand-in: Lottie's KeyframeParser (package-private in the served library, and it reads the served
// moshi reader, not the app's JsonValueReader) as ShapeDataParser2 and FrameListUtils (copies of
// Lottie's value parsers that nothing in the app builds or calls) call it; here so that they
// compile. Hands back served Lottie keyframes (KeyframeValue). Simplified: the ease control points
// ("o"/"i") and multi-dimensional keyframes are not read, so animated keyframes interpolate linearly
// (or hold).
package app.syleren;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;

public final class FrameParser {
    /** The keyframe object's names: start frame, start value, end value, hold, path tangents. */
    private static final Binding NAMES = Binding.of("t", "s", "e", "h", "to", "ti");

    private FrameParser() {
    }

    /**
     * A static value (not animated) is one keyframe for all time; an animated one is a keyframe
     * object. multiDimensional is not supported by this stand-in.
     */
    public static KeyframeValue parse(JsonValueReader reader, LottieComposition composition, float scale,
            ValueParser valueParser, boolean animated, boolean multiDimensional) throws JsonReadException {
        if (!animated) {
            return new KeyframeValue(parseValue(valueParser, reader, scale));
        }
        float startFrame = 0f;
        Object startValue = null;
        Object endValue = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = parseValue(valueParser, reader, scale);
                    break;
                case 2:
                    endValue = parseValue(valueParser, reader, scale);
                    break;
                case 3:
                    hold = (int) reader.nextDouble() == 1;
                    break;
                case 4:
                    pathCp1 = JsonValues.readPoint(reader, scale);
                    break;
                case 5:
                    pathCp2 = JsonValues.readPoint(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hold) {
            endValue = startValue;
        }
        // Lottie gives a non-hold keyframe a path interpolator built from its o and i control
        // points, and falls back to linear only when either point is missing; here every keyframe
        // gets a new LinearInterpolator, so eased motion plays at constant speed.
        Interpolator interpolator = new LinearInterpolator();
        KeyframeValue keyframe = new KeyframeValue(composition, startValue, endValue, interpolator, startFrame);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    private static Object parseValue(ValueParser valueParser, JsonValueReader reader, float scale)
            throws JsonReadException {
        try {
            return valueParser.parse(reader, scale);
        } catch (JsonReadException e) {
            throw e;
        } catch (java.io.IOException e) {
            JsonReadException wrapped = new JsonReadException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
