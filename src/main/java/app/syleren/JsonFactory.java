/*
 * A static entry point that turns a configuration callback into a JsonCodec2; the class cannot be
 * instantiated.
 */
package app.syleren;

/**
 * Builds JSON codecs the way kotlinx's Json { ... } does (createJson): the settings start as the
 * default codec's and the callback (a ConfigLambda variant) changes them. The codec comes as the
 * JsonCodec2 its callers read and write with.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonCodec2 create(ActionCallback configure) {
        Checks.checkNotNullParameter(configure, "builderAction");
        JsonCodec built = JsonCodecBuildersKt.createJson((ActionCallback<?, ?>) configure);
        // The built codec's configuration and module move into a new JsonCodec2, which gives
        // callers its decode and encode. The intermediate codec is dropped.
        return new JsonCodec2(built.configuration, built.serializersModule);
    }
}
