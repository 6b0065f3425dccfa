/*
 * Stands for kotlinx.serialization's KSerializer. The real library (kotlinx-serialization-core 1.6.3)
 * does not fit this app's callers: their Encoder.beginStructure results are assigned to the app's own
 * encoder types (app.syleren.StructuredEncoder, CompositeEncoder, ...), and the app's serializers call
 * the library's shrunk member names (Decoder.A(), SerialDescriptor.b(), ...). So the API is written
 * here with the members the callers use.
 */
package kotlinx.serialization;

import app.syleren.ElementDeserializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a value of T through an Encoder and reads it back through a Decoder, as its descriptor says. */
public interface KSerializer<T> extends ElementDeserializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, T value);

    T deserialize(Decoder decoder);
}
