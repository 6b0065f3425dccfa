/*
 * Static helpers that read a size hint from an Iterable and remove list elements by predicate; the
 * four extra size methods each return exactly what sizeOf returns.
 */
package app.syleren;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class CollectionUtils extends ListFactory {

    public static int sizeOf(Iterable iterable, int defaultValue) {
        // A null iterable fails here, before any size is read.
        Checks.checkParamNotNull(iterable, StringTable.INSTANCE.lookup(831));
        // Only a Collection reports a real size; a three-element list gives 3, while a plain
        // Iterable with default 10 gives 10 whatever it holds.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }

    // The same size as the callers also call it.

    public static int sizeOrDefault(Iterable iterable, int defaultValue) {
        return sizeOf(iterable, defaultValue);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultValue) {
        return sizeOf(iterable, defaultValue);
    }

    public static int capacityFor(Iterable iterable, int defaultValue) {
        return sizeOf(iterable, defaultValue);
    }

    public static int sized(Iterable iterable, int defaultValue) {
        return sizeOf(iterable, defaultValue);
    }

    /** Removes the elements the predicate accepts; true when any was removed. */
    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
