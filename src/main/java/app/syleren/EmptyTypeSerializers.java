/*
 * A further alias of the same shared empty serializer array.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** EmptySerializers.EMPTY under the name some DTOs use. */
public final class EmptyTypeSerializers {
    public static final KSerializer[] EMPTY_SERIALIZERS = EmptySerializers.EMPTY;

    private EmptyTypeSerializers() {
    }
}
