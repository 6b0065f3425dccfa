/*
 * Holds the same array reference as EmptySerializers.EMPTY, under another name.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** EmptySerializers.EMPTY under the name some DTOs use. */
public final class SerializerDefaults {
    public static final KSerializer[] EMPTY = EmptySerializers.EMPTY;

    private SerializerDefaults() {
    }
}
