/*
 * Prebuilt JsonReader option set of four key names, so a parser can match keys by index.
 */
package app.syleren;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class HeaderFieldNames {
    public static final JsonReader.Options KEY_NAMES =
            JsonReader.Options.of("nm",
                    "ind",
                    StringTable.StringLookup.get(2984),
                    "hd");
}
