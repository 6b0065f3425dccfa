/*
 * Abstract serializer base for collections, built on an element KSerializer; it answers the base
 * class's iterator and size queries by casting the object to Collection, null-checking it, and
 * delegating.
 */
package app.syleren;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

import app.syleren.StringTable;

public abstract class CollectionSerializer extends BaseSerializer {

    public CollectionSerializer(KSerializer eSerializer) {
        super(eSerializer);
    }

    @Override
    public final Iterator iterator(Object obj) {
        // An object that is not a Collection fails here with ClassCastException before the null
        // check runs.
        Collection collection = (Collection) obj;
        Checks.checkNotNullParameter(collection, StringTable.lookup(1076));
        return collection.iterator();
    }

    @Override
    public final int size(Object obj) {
        Collection collection = (Collection) obj;
        Checks.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }
}
