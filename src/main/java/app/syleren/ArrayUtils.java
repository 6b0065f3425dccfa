/*
 * Static wrappers over kotlin.collections.ArraysKt that Java can call, each delegating one call
 * with the arguments as given.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin's array functions as the callers call them. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A read-only list of the array's elements, in their order. */
    public static List toList(Object[] array) {
        // toList copies, so later writes to the array don't show in the list.
        return ArraysKt.toList(array);
    }

    /** A new mutable list of the array's elements, in their order. */
    public static ArrayList toArrayList(Object[] array) {
        // asList is only a view; wrapping it in an ArrayList copies the elements, so the result is
        // independent of the array.
        return new ArrayList(ArraysKt.asList(array));
    }

    /** A copy of the bytes from fromIndex (inclusive) to toIndex (exclusive). */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        // Kotlin checks the bounds, so a toIndex past the end or below fromIndex throws.
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** The last element; throws when the array is empty. */
    public static Object last(Object[] array) {
        return ArraysKt.last(array);
    }

    /** The array as an Iterable, without copying it. */
    public static Iterable asIterable(Object[] array) {
        return ArraysKt.asIterable(array);
    }

    /** The bytes as text, each as transform renders it, with nothing between them (as for hex). */
    public static String joinToString(byte[] array, Function1 transform) {
        // The arguments are separator, prefix, postfix, a limit of -1 (no limit) and the
        // truncation marker; with a two-digit hex transform, bytes {1, 255} give "01ff".
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Writes into destination in place and returns that same array.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
