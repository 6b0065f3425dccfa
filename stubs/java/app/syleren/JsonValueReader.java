/*
 * Stand-in: Lottie internal role (the moshi JsonReader of com.airbnb.lottie.parser.moshi) of the merged
 * value parsers (MessagingConfigurator, EncoderRegistrar, EncoderRegistry) that nothing in the app builds
 * or calls; here so those classes compile. Only the reads that JsonValues makes.
 */
package app.syleren;

import java.io.IOException;

public abstract class JsonValueReader {
    /** True when the next token is an array's start. */
    public abstract boolean isArrayNext() throws IOException;

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract void skipValue() throws IOException;
}
