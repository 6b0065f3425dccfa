/*
 * Stand-in: Lottie internal role (the moshi JsonReader of com.airbnb.lottie.parser.moshi) of the merged
 * value parsers (MessagingConfigurator, EncoderRegistrar, EncoderRegistry) that nothing in the app builds
 * or calls; here so those classes compile. Only the reads that JsonValues makes.
 */
package app.syleren;


public abstract class JsonValueReader {
    /** True when the next token is an array's start. */
    public abstract boolean isArrayNext() throws JsonReadException;

    public abstract void beginArray() throws JsonReadException;

    public abstract void endArray() throws JsonReadException;

    public abstract boolean hasNext() throws JsonReadException;

    public abstract double nextDouble() throws JsonReadException;

    public abstract void skipValue() throws JsonReadException;
}
