/*
 * Gathers static helpers behind one base class. They cover list builders over varargs arrays,
 * wrappers that pass missing-field reports to the serialization plugin's thrower, and coroutine
 * interception. They also cover a settings-row binder and GF(2^113) arithmetic that forwards to
 * LongArrays. Several methods are plain aliases that call the same target with the same arguments.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Read-only and mutable lists from their elements, and the missing-field error of the generated
 * deserializers.
 */
// Not final: CollectionUtils extends it, as kotlin's collection facades extend one another.
public abstract class ListFactory {

    /** A read-only list of the elements: none, one, or a fixed-size view of the array. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        Checks.checkNotNullParameter(elements, "elements");
        switch (elements.length) {
            case 0:
                // The empty and one-element cases return immutable lists, which reject set as well
                // as add and remove.
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(elements[0]);
            default:
                // Arrays.asList wraps the caller's array without copying, so later writes to that
                // array show through the list, while add and remove throw.
                return Arrays.asList(elements);
        }
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return listOf(elements);
    }

    public static <T> List<T> single(T element) {
        return Collections.singletonList(element);
    }

    /** A new mutable list holding the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        Checks.checkNotNullParameter(elements, "elements");
        // The array is copied, so the new list shares no storage with the arguments and can grow.
        return elements.length == 0 ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(elements));
    }

    /**
     * Thrown by a generated deserializer when a required field was absent: seen has a bit per field
     * read, goldenMask a bit per required field.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        // This always throws. For example, seen 0b01 with goldenMask 0b11 means the second
        // required field was not read.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The Java class of a class key (a KClass's java). */
    public static Class javaClassOf(TypeKey key) {
        Checks.checkNotNullParameter(key, "<this>");
        // Returns the stored class directly; no lookup is done.
        return key.jClass;
    }

    /**
     * The continuation as its dispatcher wraps it (so that resuming it dispatches), or itself when
     * it has no dispatcher.
     */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Fills a settings entry: its title from titleRes, and the whole row opens on click. */
    public static void bindEntry(SettingsEntryBinding entry, int titleRes, android.view.View.OnClickListener listener) {
        Checks.checkNotNullParameter(entry, "<this>");
        Checks.checkNotNullParameter(listener, "listener");
        // The title is set from a string resource ID, so titleRes must name a string. The listener
        // goes on the root, so a tap anywhere on the row triggers it.
        entry.title.setText(titleRes);
        entry.root.setOnClickListener(listener);
    }

    // --- GF(2^113) steps of GF2m113Element: polynomials modulo x^113 + x^9 + 1 in two words ---

    private static final int[] GF2M113_KS = {9};

    /** z = x * y, reduced; z may be x or y. */
    public static void multiplyInto(long[] x, long[] y, long[] z) {
        // The field is given to LongArrays as degree 113 with the middle-term list {9}, matching
        // x^113 + x^9 + 1.
        LongArrays.multiply(x, y, z, 113, GF2M113_KS);
    }

    /** The unreduced product into zz[0..3] (zz of at least four words). */
    public static void multiplyUnreducedInto(long[] x, long[] y, long[] zz) {
        // A product of two-word operands spans up to 225 bits, hence the four output words;
        // reduceInto then brings the result back to two words.
        LongArrays.multiplyExt(x, y, zz);
    }

    /** The unreduced square into zz[0..3]. */
    public static void squareUnreducedInto(long[] x, long[] zz) {
        LongArrays.multiplyExt(x, x, zz);
    }

    /** Reduces an unreduced value into z's two words. */
    public static void reduceInto(long[] xx, long[] z) {
        LongArrays.reduce(xx, 113, GF2M113_KS, z);
    }

    /** z = x^(2^n). */
    public static void squareRepeatedInto(long[] x, int n, long[] z) {
        // n is the number of successive squarings; for example, n = 3 gives x^8.
        LongArrays.squareN(x, n, z, 113, GF2M113_KS);
    }

    /** Word-wise XOR of the first z.length words. */
    public static void xorInto(long[] x, long[] y, long[] z) {
        // Addition in characteristic two is XOR, so this is field addition and needs no reduction.
        LongArrays.add(x, y, z);
    }
}
