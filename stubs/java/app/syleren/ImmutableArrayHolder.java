/*
 * Stand-in: Guava's RegularImmutableMap entry-set role of ImmutableEntryList (the Guava ImmutableList
 * copy that nothing in the app builds or calls); here so that ImmutableEntryList compiles. entries holds
 * the keys and values alternating (key i at 2i, its value at 2i+1); size is the number of pairs.
 */
package app.syleren;

public final class ImmutableArrayHolder {
    public final Object[] entries;
    public final int size;

    public ImmutableArrayHolder(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
