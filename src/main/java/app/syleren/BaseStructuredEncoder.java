package app.syleren;

/**
 * The composite encoder as the serializers cast it under this name; CompositeEncoderImpl, which every
 * encoder of the app extends, is one.
 */
public interface BaseStructuredEncoder extends CompositeEncoder, kotlinx.serialization.encoding.Encoder {
}
