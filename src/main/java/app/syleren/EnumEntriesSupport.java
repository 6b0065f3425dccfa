/*
 * Only a static factory; the list wraps the given array without copying it.
 */
package app.syleren;

/** Builds the entries list of an enum from its values(). */
public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    public static EnumEntryList entriesOf(Enum[] values) {
        return new EnumEntryList(values);
    }
}
