package app.syleren;

/*
 * Stand-in: kotlinx-serialization internal role (the JSON Composer) of GatedTextWriter, which nothing in
 * the app builds or calls; here so that class compiles. It hands the text to its writer.
 */
public class TextComposer {
    public final TextSink writer;

    public TextComposer(TextSink writer) {
        this.writer = writer;
    }

    /** Prints content as it is. */
    public void writeRaw(String content) {
        this.writer.write(content);
    }

    /** Prints content as a quoted string value. */
    public void writeValue(String content) {
        this.writer.writeQuoted(content);
    }
}
