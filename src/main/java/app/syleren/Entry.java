/*
 * Plain immutable holder of four strings, set once in field order; the constructor checks nothing,
 * so any of them may be null.
 */
package app.syleren;

/**
 * A message of the server: its code (name), text (value), type, and metadata.
 */
public final class Entry {
    public final String name;
    public final String value;
    public final String type;
    public final String metadata;

    public Entry(String name, String value, String type, String metadata) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.metadata = metadata;
    }
}
