/*
 * Gathers shared singletons: the started container and its lock, identity keys for coroutine
 * context elements, the marker for an uninitialized lazy value, and two static helpers. The keys
 * are empty anonymous objects, so each is equal only to itself. A lookup under a key only finds an
 * element stored under that same object.
 */
package app.syleren;

/**
 * Process-wide keys and holders the app reaches from many places. Started with the container's
 * two fields; the coroutine keys and the other members belong here as well.
 */
public final class DispatcherKey {
    /** The started container; null until CommonSyleRenApplication.onCreate has started it. */
    public static volatile CommonScope container;
    /** Guards the one start of the container. */
    public static final Object containerLock = new Object();

    /** The key of a coroutine's job in its context (awaitClose checks the caller's job by it). */
    public static final ContextKey KEY = new ContextKey() {
    };

    /** The value of a lazy holder before its initializer has run. */
    public static final Object UNINITIALIZED = new Object();

    /**
     * The key of the element that intercepts continuations (the dispatcher); Key is the same key,
     * under which CoroutineDispatcherBase holds itself.
     */
    public static final ContextKey interceptorKey = new ContextKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };
    /**
     * The same object as interceptorKey, so a lookup under either name finds the dispatcher.
     */
    public static final ContextKey Key = interceptorKey;

    /**
     * The key of the element that handles uncaught exceptions (ExceptionHandlerElement, e.g.
     * UncaughtPreHandler).
     */
    public static final ContextKey INSTANCE = new ContextKey() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };

    /** The shared default instance (DefaultsHolder, ViewerDefaults). */
    public static final DispatcherKey DEFAULT = new DispatcherKey();

    public DispatcherKey() {
    }

    /** Checks a sub-range [fromIndex, toIndex) of a list of the given size. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. With size 4, (2, 5) throws IndexOutOfBoundsException
        // and (3, 1) throws IllegalArgumentException; (2, 2) passes as an empty range.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** value's unsigned big-endian bytes in exactly length bytes (BC BigIntegers.asUnsignedByteArray). */
    public static byte[] toUnsignedBytes(int length, java.math.BigInteger value) {
        // A value shorter than length is padded with leading zero bytes; for example, 255 with
        // length 4 gives 00 00 00 FF.
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(length, value);
    }
}
