/*
 * Adds no behaviour: both arguments go straight to ListSerializer's constructor, which ignores
 * flags.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** ListSerializer under the name some DTOs use. */
public final class ListElementSerializer extends ListSerializer {
    public ListElementSerializer(KSerializer elementSerializer, int flags) {
        super(elementSerializer, flags);
    }
}
