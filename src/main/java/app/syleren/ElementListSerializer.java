/*
 * A plain subclass that hands the element serializer and flags to ListSerializer unchanged.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** ListSerializer under the name some DTOs use. */
public final class ElementListSerializer extends ListSerializer {
    public ElementListSerializer(KSerializer elementSerializer, int flags) {
        super(elementSerializer, flags);
    }
}
