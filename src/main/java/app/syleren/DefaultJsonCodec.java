/*
 * A concrete JsonCodec that adds nothing; it passes the settings and serializers module straight
 * to the base class.
 */
package app.syleren;

public final class DefaultJsonCodec extends JsonCodec {
    public DefaultJsonCodec(JsonSettings settings, SerializersModuleHolder serializersModuleHolder) {
        super(settings, serializersModuleHolder);
    }
}
