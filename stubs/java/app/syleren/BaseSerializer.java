/*
 * Stand-in: kotlinx.serialization's internal collection serializer base (AbstractCollectionSerializer /
 * CollectionLikeSerializer) of CollectionSerializer, that nothing in the app builds or calls; here so that
 * class compiles. The app's lists go through app.syleren.ListSerializer.
 */
package app.syleren;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public abstract class BaseSerializer {
    /** The serializer of each element. */
    public final KSerializer elementSerializer;

    public BaseSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    /** The elements of the collection obj, in order. */
    public abstract Iterator iterator(Object obj);

    /** The number of elements of the collection obj. */
    public abstract int size(Object obj);
}
