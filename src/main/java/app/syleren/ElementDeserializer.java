/*
 * A read-only serializer contract: a descriptor plus one method that turns a Decoder's input into
 * a value.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The reading half of a serializer (kotlinx's DeserializationStrategy): every KSerializer is one, and the
 * decoders take it wherever only reading is needed.
 */
public interface ElementDeserializer {
    SerialDescriptor getDescriptor();

    Object deserialize(Decoder decoder);
}
