package app.syleren;

/*
 * Stand-in: kotlinx-serialization internal role (the JSON text writer a Composer prints to) of
 * GatedTextWriter, which nothing in the app builds or calls; here so that class compiles.
 */
public interface TextSink {
    void write(String text);

    /** Writes text as a JSON string literal (quoted, escaped). */
    void writeQuoted(String text);
}
