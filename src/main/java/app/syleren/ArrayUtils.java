package app.syleren;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin's array functions as the callers call them. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A read-only list of the array's elements, in their order. */
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** A new mutable list of the array's elements, in their order. */
    public static ArrayList toArrayList(Object[] array) {
        return new ArrayList(ArraysKt.asList(array));
    }
}
