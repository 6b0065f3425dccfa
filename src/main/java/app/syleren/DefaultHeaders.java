/*
 * Holds two prebuilt Lottie JsonReader option sets, one of eight names and one of two; a reader
 * matching a key against them reports the key's position in the list.
 */
package app.syleren;

import com.airbnb.lottie.parser.moshi.JsonReader;

import guard.StringLookup;

public abstract class DefaultHeaders {
    public static final JsonReader.Options defaultHeaders;
    public static final JsonReader.Options emptyHeaders;

    static {
        defaultHeaders = JsonReader.Options.of("", "", "", "", "", "", StringLookup.lookup(2427), "");
        emptyHeaders = JsonReader.Options.of("", "");
    }
}
