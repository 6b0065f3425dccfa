// Stand-in: Lottie's KeyframesParser (package-private in the served library, and it reads the served
// moshi reader, not the app's JsonValueReader) as ShapeDataParser2 and SchemaUtil.parseFloat (copies
// of Lottie's value parsers that nothing in the app builds or calls) call it; here so that they
// compile. Works on served Lottie keyframes.
package app.syleren;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class FrameListUtils {
    /** The animated property's one name: its keyframes (or static value). */
    private static final Binding NAMES = Binding.of("k");

    private FrameListUtils() {
    }

    /**
     * The keyframes of an animated property object. A string (an expression) gives none and a
     * warning. Token codes as JsonValueReader.peek numbers them: 1 an array's start, 6 a string, 7 a
     * number.
     */
    public static List parse(JsonValueReader reader, LottieComposition composition, float scale,
            ValueParser valueParser, boolean multiDimensional) throws JsonReadException {
        List keyframes = new ArrayList<>();
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    if (reader.peek() == 1) {
                        reader.beginArray();
                        if (reader.peek() == 7) {
                            // A static value written as an array of numbers.
                            keyframes.add(FrameParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(FrameParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
                            }
                        }
                        reader.endArray();
                    } else {
                        keyframes.add(FrameParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        setEndFrames(keyframes);
        return keyframes;
    }

    /**
     * Each keyframe ends where the next starts and, without an end value of its own, ends on the
     * next one's start value (a path keyframe then rebuilds its path). A last keyframe lacking a
     * start or end value is dropped when others remain.
     */
    public static void setEndFrames(List keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe next = (Keyframe) keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        Keyframe last = (Keyframe) keyframes.get(size - 1);
        if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(last);
        }
    }
}
