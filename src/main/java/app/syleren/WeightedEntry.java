/*
 * An immutable value holder: all four fields are set once in the constructor with no validation,
 * so the values are kept exactly as given.
 */
package app.syleren;

/**
 * One font file of a font family resource: the font resource, its file name, weight and italic
 * flag as the family XML declares them.
 */
public final class WeightedEntry {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public WeightedEntry(String fileName, int weight, boolean italic, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
