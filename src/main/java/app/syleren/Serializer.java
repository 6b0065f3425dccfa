/*
 * Contract pairing a serial descriptor with deserialization from a Decoder.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Serializer {
    SerialDescriptor getDescriptor();

    Object deserialize(Decoder decoder);
}
