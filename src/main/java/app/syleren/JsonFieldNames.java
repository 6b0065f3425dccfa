/*
 * A prebuilt set of six field names, used to match JSON keys by their position in this list.
 */
package app.syleren;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonFieldNames {
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", StringTable.INSTANCE.get(3007), "hd");
}
