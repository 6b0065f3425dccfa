/*
 * Adds nothing: the constructor passes the element serializer and flags straight to
 * ListSerializer.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** ListSerializer under the name some DTOs use. */
public final class ArrayListCodec extends ListSerializer {
    public ArrayListCodec(KSerializer elementSerializer, int flags) {
        super(elementSerializer, flags);
    }
}
