package app.syleren;

public abstract class JsonFieldNames {
    /**
     * The names go to Binding.of in this order; one of them comes from the string table.
     */
    public static final Binding FIELD_NAMES = Binding.of("nm", "c", "o", "fillEnabled", StringTable.INSTANCE.get(3007), "hd");
}
