/*
 * Adds no behaviour: it forwards both arguments to ListSerializer and inherits all reading and
 * writing.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/** ListSerializer under the name some DTOs use. */
public final class ListSerialization extends ListSerializer {
    public ListSerialization(KSerializer elementSerializer, int flags) {
        super(elementSerializer, flags);
    }
}
