/*
 * Prebuilt key names for a Lottie moshi JsonReader, so that selectName can match them by index 0
 * to 2.
 */
package app.syleren;

import com.airbnb.lottie.parser.moshi.JsonReader;

import guard.StringLookup;

public abstract class SyleRenKeys
{
    public static final JsonReader.Options LOOKUP_KEYS = JsonReader.Options.of("nm", StringLookup.get(1542), "hd");
}
