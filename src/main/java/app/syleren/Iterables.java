/*
 * Holds static wrappers only and cannot be instantiated.
 */
package app.syleren;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's collection functions as the callers call them. */
public final class Iterables {

    private Iterables() {
    }

    /** Removes and returns the last element; throws when the list is empty. */
    public static Object removeLast(List list) {
        // The list must support removal. For example, [a, b] becomes [a] and b is returned.
        return CollectionsKt.removeLast(list);
    }

    /** Adds the elements to destination, in their order. */
    public static void addAllTo(Iterable elements, Collection destination) {
        // Matches IterableUtils.addAll: the destination goes first to CollectionsKt.
        CollectionsKt.addAll(destination, elements);
    }
}
