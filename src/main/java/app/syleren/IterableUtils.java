/*
 * Holds static helpers only and cannot be instantiated.
 */
package app.syleren;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin's collection functions as the callers call them. */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** Adds the elements to destination, in their order. */
    public static void addAll(Iterable elements, Collection destination) {
        // The arguments are swapped relative to CollectionsKt.addAll, which takes the destination
        // first.
        CollectionsKt.addAll(destination, elements);
    }

    /** The size of a collection, else defaultValue (a capacity hint for a new list). */
    public static int sizeOrDefault(Iterable elements, int defaultValue) {
        // Only a Collection knows its size without iterating. A three-element list gives 3, and
        // any other Iterable gives defaultValue.
        return elements instanceof Collection ? ((Collection) elements).size() : defaultValue;
    }
}
