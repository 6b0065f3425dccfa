/*
 * Holds a codec's JSON options as final public fields, set once in the constructor and never
 * changed afterwards, so one settings object can back every call of its codec.
 */
package app.syleren;

/**
 * The settings of a JsonCodec, in the order the codec's constructor call gives them. The JSON engine
 * (JsonParser, JsonWriter) reads encodeDefaults, ignoreUnknownKeys, isLenient, explicitNulls and
 * classDiscriminator (the key that names a polymorphic value's class); the rest are kept as given.
 */
public final class JsonSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean allowStructuredMapKeys;
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;
    /**
     * The key under which a polymorphic object carries its serial name; TreeDecoder drops that key
     * while reading the subclass.
     */
    public final String classDiscriminator;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean useAlternativeNames;
    public final boolean decodeEnumsCaseInsensitive;
    public final boolean allowTrailingComma;
    public final boolean allowComments;
    public final DiscriminatorMode classDiscriminatorMode;

    /**
     * Sixteen positional parameters, many of them booleans: a call that swaps two still compiles,
     * so every caller must keep this exact order.
     */
    public JsonSettings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean allowStructuredMapKeys,
            boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues,
            boolean useArrayPolymorphism, String classDiscriminator, boolean allowSpecialFloatingPointValues,
            boolean useAlternativeNames, boolean decodeEnumsCaseInsensitive, boolean allowTrailingComma,
            boolean allowComments, DiscriminatorMode classDiscriminatorMode) {
        // classDiscriminator and classDiscriminatorMode must not be null; prettyPrintIndent is not
        // checked and may be null.
        Checks.checkNotNullParameter(classDiscriminator, "classDiscriminator");
        Checks.checkNotNullParameter(classDiscriminatorMode, "classDiscriminatorMode");
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.useAlternativeNames = useAlternativeNames;
        this.decodeEnumsCaseInsensitive = decodeEnumsCaseInsensitive;
        this.allowTrailingComma = allowTrailingComma;
        this.allowComments = allowComments;
        this.classDiscriminatorMode = classDiscriminatorMode;
    }
}
