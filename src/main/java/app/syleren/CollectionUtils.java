package app.syleren;

import java.util.Collection;

public abstract class CollectionUtils extends ListFactory {

    public static int sizeOf(Iterable iterable, int defaultValue) {
        Checks.checkParamNotNull(iterable, StringTable.INSTANCE.lookup(831));
        // Returns the real size only for a Collection. Other iterables get defaultValue without
        // being iterated.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }

    // The callers use these names for the same size hint.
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
}
