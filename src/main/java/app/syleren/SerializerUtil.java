/*
 * Aliases of shared serializer values. Both constants refer to the one EmptySerializers.EMPTY
 * array, and nullable forwards to NullableSerializer.of.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** Serializer helpers under the name some DTOs use. */
public final class SerializerUtil {
    public static final KSerializer[] EMPTY_SERIALIZERS = EmptySerializers.EMPTY;
    public static final KSerializer[] EMPTY = EmptySerializers.EMPTY;

    private SerializerUtil() {
    }

    /** The serializer that also takes null; see NullableSerializer. */
    public static KSerializer nullable(KSerializer serializer) {
        return NullableSerializer.of(serializer);
    }
}
