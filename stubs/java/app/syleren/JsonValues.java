/*
 * Stand-in: Lottie internal role (com.airbnb.lottie.parser.JsonUtils, package-private in the served
 * library) of the merged value parsers (MessagingConfigurator, EncoderRegistrar, EncoderRegistry) that
 * nothing in the app builds or calls; here so those classes compile.
 */
package app.syleren;

import android.graphics.PointF;

public final class JsonValues {
    private JsonValues() {
    }

    /** A number, or the first number of an array (the rest of the array is skipped). */
    public static float readNumber(JsonValueReader reader) throws JsonReadException {
        // Any other token is read as a number here; Lottie's valueFromObject throws
        // IllegalArgumentException for a token that is neither a number nor an array.
        if (!reader.isArrayNext()) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    /** A point written as an array [x, y, ...], both scaled. */
    public static PointF readPoint(JsonValueReader reader, float scale) throws JsonReadException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    /** A list of points written as an array of [x, y] arrays, each scaled (Lottie's jsonToPoints). */
    public static java.util.List<PointF> parseList(JsonValueReader reader, float scale) throws JsonReadException {
        java.util.List<PointF> points = new java.util.ArrayList<>();
        reader.beginArray();
        while (reader.isArrayNext()) {
            points.add(readPoint(reader, scale));
        }
        reader.endArray();
        return points;
    }
}
