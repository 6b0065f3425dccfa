/*
 * Reuses ListSerializer in both directions and only turns the decoded list into a set; serialize
 * is inherited unchanged.
 */
package app.syleren;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads and writes a set whose elements all go through one serializer: written as a JSON array like a
 * list, read into a LinkedHashSet (input order kept, repeats dropped).
 */
public final class CollectionKindSerializer extends ListSerializer {

    /** flags is the generated code's default-argument mask and changes nothing. */
    public CollectionKindSerializer(KSerializer elementSerializer, int flags) {
        super(elementSerializer, flags);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The copy keeps each element where it first occurred, so a decoded [a, b, a] becomes {a,
        // b}.
        return new LinkedHashSet((Collection) super.deserialize(decoder));
    }
}
