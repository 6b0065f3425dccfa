/*
 * Holds the weighted font entries of a family resource that lists its fonts directly. The array
 * must be non-null and is kept as passed, without a copy.
 */
package app.syleren;

/**
 * A font family resource that lists its font files (a &lt;font-family&gt; of &lt;font&gt;
 * entries), as opposed to a FamilyRequest that fetches the family from a provider.
 */
public final class FontFamilyEntry implements SharedMarker {
    public final WeightedEntry[] entries;

    public FontFamilyEntry(WeightedEntry[] entries) {
        Checks.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }
}
