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

    // What ShapeDataParser reads besides.

    /** The next token's kind as the merged parsers number it: 1 an array's start, 2 its end. */
    public abstract int peek() throws JsonReadException;

    public abstract void beginObject() throws JsonReadException;

    public abstract void endObject() throws JsonReadException;

    /** The index of the next name among the options, or -1 when it is none of them. */
    public abstract int selectName(Binding options) throws JsonReadException;

    public abstract boolean nextBoolean() throws JsonReadException;

    public abstract void skipName() throws JsonReadException;
}
