package app.syleren;

public abstract class HeaderFieldNames {
    /**
     * Short keys in a fixed order; the third comes from the string table.
     */
    public static final Binding KEY_NAMES =
            Binding.of("nm",
                    "ind",
                    StringTable.StringLookup.get(2984),
                    "hd");
}
