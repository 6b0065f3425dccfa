/*
 * Parses Lottie JSON into animatable path values. parseShape reads an object whose "k" entry is
 * parsed by parseGroup, either as a keyframe array or as a single point scaled by display density.
 * When that entry is absent, the separate size and position entries are combined into a
 * SplitPathValue. Unknown names are skipped.
 */
package app.syleren;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.ArrayList;

public abstract class ShapeDataParser2 {

    /**
     * selectName returns the index into these names: 0 selects the group, 1 selects size and "y"
     * (index 2) selects position.
     */
    public static final Binding PROPERTY_NAMES = Binding.of("k", StringTable.StringLookup.get(557), "y");

    public static PathValue parseGroup(JsonValueReader reader, LottieComposition composition) throws JsonReadException {
        ArrayList groups = new ArrayList<>();
        // When peek reports 1, the value is read as an array of keyframes; any other token is read
        // as one static point.
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean hidden = false;
                // The flag passed to FrameParser.parse is true only when that element's token is
                // 3.
                if (reader.peek() == 3) {
                    hidden = true;
                }
                KeyframeValue result = FrameParser.parse(reader, composition, PathUtils.getDisplayDensity(), EncoderRegistry.VALUE_PARSER, hidden, false);
                groups.add(new PathFrame(composition, result));
            }
            reader.endArray();
            // Runs after every keyframe has been added, so end frames can be derived from the
            // whole list.
            FrameListUtils.setEndFrames(groups);
        } else {
            // A static value still becomes a one-element list, so PathValue is always built from a
            // list.
            groups.add(new KeyframeValue(JsonValues.readPoint(reader, PathUtils.getDisplayDensity())));
        }
        return new PathValue(groups);
    }

    public static AnimatableValue parseShape(JsonValueReader reader, LottieComposition composition) throws JsonReadException {
        reader.beginObject();
        PathValue shapes = null;
        FloatValue position = null;
        boolean hasExpression = false;
        FloatValue size = null;
        // Reading continues until peek reports 4, at which point endObject can close the object.
        while (reader.peek() != 4) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    shapes = parseGroup(reader, composition);
                    break;
                case 1:
                    if (reader.peek() != 6) {
                        size = SchemaUtil.parseFloat(reader, composition, true);
                    } else {
                        // A string value is an expression, which is skipped
                        reader.skipValue();
                        hasExpression = true;
                    }
                    break;
                case 2:
                    if (reader.peek() != 6) {
                        position = SchemaUtil.parseFloat(reader, composition, true);
                    } else {
                        reader.skipValue();
                        hasExpression = true;
                    }
                    break;
                // Names outside PROPERTY_NAMES have both the name and the value skipped, which
                // keeps the reader in step.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // A parsed "k" entry wins and the size and position are ignored. Otherwise SplitPathValue
        // is built from whatever was read, and either part may still be null.
        if (shapes != null)
            return shapes;
        else
            return new SplitPathValue(size, position);
    }
}
