/*
 * Decoder that can also return its current input as a JsonElement.
 */
package app.syleren;

import kotlinx.serialization.encoding.Decoder;

public interface JsonDecoder extends Decoder, StructuredDecoder {
    JsonElement decodeElement();
}
