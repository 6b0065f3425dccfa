/*
 * The zero-length serializer array, under several names.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** The empty serializer array that classes without type parameters give as typeParametersSerializers. */
public final class EmptySerializers {
    /**
     * A zero-length array has no slots to write, so sharing it between all its callers is
     * harmless.
     */
    public static final KSerializer[] EMPTY = new KSerializer[0];
    public static final KSerializer[] ARRAY = EMPTY;
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY;
    public static final KSerializer[] INSTANCE = EMPTY;

    private EmptySerializers() {
    }
}
