/*
 * Thin static forwarders to the Kotlin standard library's collection functions, plus a few that
 * build fresh Java collections directly, so Java callers get Kotlin's behaviour on empty input and
 * on out-of-range indexes. No state is shared between calls: each method either reads its argument
 * or returns a new collection.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin's collection functions as the callers call them (the calls with a last int argument name
 * the arguments left to their defaults, one bit each).
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Throws NoSuchElementException on an empty list rather than returning null.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /**
     * Like first, this throws NoSuchElementException on an empty list.
     */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * Gives null on an empty list, so a null result is ambiguous when the list may hold nulls.
     */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        // The argument order is the reverse of Kotlin's, with the index first; a negative index
        // also yields null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean containsElement(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }

    /** A read-only set in the order of the elements. */
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List toMutableList(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static ArrayList toArrayList(Collection elements) {
        // A mutable, independent copy: later changes to the source do not show through.
        return new ArrayList(elements);
    }

    public static LinkedHashSet copyToSet(Collection elements) {
        // Keeps the first occurrence of each element, in order, so [b, a, b] gives [b, a].
        return new LinkedHashSet(elements);
    }

    /** The elements in their natural order. */
    public static List sortedList(Iterable elements) {
        // Every element must be Comparable to the others, or the sort throws ClassCastException.
        return CollectionsKt.sorted((Iterable<? extends Comparable>) elements);
    }

    /** A copy that cannot be changed, so later changes to the list do not show through. */
    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** The elements of first, then those of second. */
    public static ArrayList concat(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** The element, followed by the elements. */
    public static List plus(Object element, Iterable elements) {
        ArrayList result = new ArrayList();
        result.add(element);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /**
     * The elements as text, separated by separator, between prefix and postfix. Bits of defaults:
     * 2 prefix "", 4 postfix "", 32 transform none (String.valueOf).
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Bit 1 picks the default separator ", ", which the comment above does not list.
        CharSequence sep = (defaults & 1) != 0 ? ", " : separator;
        CharSequence pre = (defaults & 2) != 0 ? "" : prefix;
        CharSequence post = (defaults & 4) != 0 ? "" : postfix;
        Function1 tr = (defaults & 32) != 0 ? null : transform;
        // A limit of -1 means no limit, so the "..." truncation text never appears. With defaults
        // 39 (1|2|4|32), the list [1, 2] gives "1, 2".
        return CollectionsKt.joinToString(elements, sep, pre, post, -1, "...", tr);
    }
}
