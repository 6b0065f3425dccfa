package app.syleren;

/**
 * Builds JSON codecs the way kotlinx's Json { ... } does: the builder starts from the default codec's
 * settings and the callback (a ConfigLambda variant) changes them.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonCodec2 create(ActionCallback configure) {
        Checks.checkNotNullParameter(configure, "builderAction");
        JsonBuilder builder = new JsonBuilder(JsonCodec.DEFAULT);
        configure.invoke(builder);
        JsonCodec built = builder.build();
        return new JsonCodec2(built.configuration, built.serializersModule);
    }
}
