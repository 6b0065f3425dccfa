/*
 * Static coroutine helpers that share no state and work only on their arguments. One chains
 * suppressed exceptions. One merges a scope context with a launch context and gives copyable
 * thread-context elements special treatment. One searches the caller frames for an undispatched
 * marker. Three more entry points all forward to IntLimbs.invertMod.
 */
package app.syleren;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CopyableThreadContextElement;

/** Helpers of the coroutine machinery. */
public final class Coroutines {

    private Coroutines() {
    }

    /** Keeps the exception that came second as suppressed by the first, unless they are the same. */
    public static void addSuppressedException(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /**
     * The context a coroutine starts with: the scope's context plus the one given at the launch. The
     * copyable thread-context elements are the exception: a new coroutine gets its own copy of each
     * (copyForChild), and one that the launch context holds under the same key is merged into the
     * scope's (mergeForChild) instead of replacing it.
     */
    public static CoroutineContext newChain(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        boolean copyableLeft = hasCopyable(original);
        boolean copyableRight = hasCopyable(appended);
        // Fast path: with no copyable element on either side, the result is the plain plus, and
        // the right side wins on shared keys.
        if (!copyableLeft && !copyableRight) {
            return original.plus(appended);
        }
        // A one-slot array lets the lambda shrink the launch context as matching elements are
        // taken out of it.
        CoroutineContext[] leftover = {appended};
        CoroutineContext folded = original.<CoroutineContext>fold(EmptyCoroutineContext.INSTANCE, (result, element) -> {
            if (!(element instanceof CopyableThreadContextElement)) {
                return result.plus(element);
            }
            // Example: the scope holds copyable A under key K and the launch holds B under K; the
            // result gets A.mergeForChild(B), and B leaves the leftover so it is not added twice.
            CoroutineContext.Element newElement = leftover[0].get(element.getKey());
            if (newElement == null) {
                // With no match, a new coroutine gets its own copy; otherwise the scope's element
                // is kept as it is.
                return result.plus(isNewCoroutine
                        ? ((CopyableThreadContextElement) element).copyForChild() : element);
            }
            leftover[0] = leftover[0].minusKey(element.getKey());
            return result.plus(((CopyableThreadContextElement) element).mergeForChild(newElement));
        });
        // Copyable elements found only in the launch context are copied too, whether or not the
        // coroutine is new.
        if (copyableRight) {
            leftover[0] = leftover[0].<CoroutineContext>fold(EmptyCoroutineContext.INSTANCE, (result, element) ->
                    result.plus(element instanceof CopyableThreadContextElement
                            ? ((CopyableThreadContextElement) element).copyForChild() : element));
        }
        // The leftover is added last, so for non-copyable keys on both sides the launch context's
        // element wins.
        return folded.plus(leftover[0]);
    }

    private static boolean hasCopyable(CoroutineContext context) {
        // Folds with OR, so the result is true once any element is copyable, though every element
        // is still visited.
        return context.<Boolean>fold(Boolean.FALSE, (result, element) ->
                result || element instanceof CopyableThreadContextElement);
    }

    /**
     * The undispatched coroutine among continuation's callers, which now keeps the thread context
     * (oldValue) to restore at its completion; null when the caller chain has none.
     */
    public static UndispatchedMarker updateUndispatchedCompletion(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame)) {
            return null;
        }
        // The search starts at the caller, not at continuation itself, and stops at the nearest
        // marker, so markers further out are left untouched.
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = ((kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation).getCallerFrame();
        while (frame != null) {
            if (frame instanceof UndispatchedMarker) {
                ((UndispatchedMarker) frame).saveThreadContext(context, oldValue);
                return (UndispatchedMarker) frame;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }

    // --- modular inversion of the prime-field elements (one routine, read under three names) ---

    /** z = 1/x mod p. */
    public static void modInverse(int[] p, int[] x, int[] z) {
        IntLimbs.invertMod(p, x, z);
    }

    /** SecP224K1FieldElement's name for modInverse. */
    public static void reduceInto(int[] p, int[] x, int[] z) {
        modInverse(p, x, z);
    }

    /** FieldElementP192's name for modInverse. */
    public static void subtractMod(int[] p, int[] x, int[] z) {
        modInverse(p, x, z);
    }
}
