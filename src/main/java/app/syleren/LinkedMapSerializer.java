/*
 * Adds no behaviour: both serializers pass unchanged to MapSerializer, which does all the encoding
 * and decoding.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** MapSerializer under the name some DTOs use. */
public final class LinkedMapSerializer extends MapSerializer {
    public LinkedMapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        super(keySerializer, valueSerializer);
    }
}
