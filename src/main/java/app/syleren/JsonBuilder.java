/*
 * Copies four settings and the serializers module from a starting codec and lets callers change
 * them. build then combines them with every remaining setting taken from JsonCodec.DEFAULT. Any
 * other setting of the starting codec never reaches the built codec.
 */
package app.syleren;

/**
 * The settings of a JsonCodec in the making (createJson { ... }): they start as the default codec's
 * and the configuration callbacks change them.
 */
public final class JsonBuilder {
    public boolean encodeDefaults;
    /** explicitNulls: whether null values are written. The callbacks clear it (b = false). */
    public boolean b;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public SerializersModuleHolder serializersModule;

    public JsonBuilder(JsonCodec from) {
        Checks.checkNotNullParameter(from, "json");
        JsonSettings settings = from.configuration;
        this.encodeDefaults = settings.encodeDefaults;
        this.b = settings.explicitNulls;
        this.ignoreUnknownKeys = settings.ignoreUnknownKeys;
        this.isLenient = settings.isLenient;
        this.serializersModule = from.serializersModule;
    }

    /** The codec with these settings; the others stay the default codec's. */
    public JsonCodec build() {
        JsonSettings d = JsonCodec.DEFAULT.configuration;
        // The arguments are positional. b lands in the sixth slot, between prettyPrint and
        // prettyPrintIndent, so reordering this list would silently swap settings.
        JsonSettings settings = new JsonSettings(encodeDefaults, ignoreUnknownKeys, isLenient, d.allowStructuredMapKeys,
            d.prettyPrint, b, d.prettyPrintIndent, d.coerceInputValues, d.useArrayPolymorphism, d.classDiscriminator,
            d.allowSpecialFloatingPointValues, d.useAlternativeNames, d.decodeEnumsCaseInsensitive, d.allowTrailingComma,
            d.allowComments, d.classDiscriminatorMode);
        // Each call returns a new DefaultJsonCodec.
        return new DefaultJsonCodec(settings, serializersModule);
    }
}
