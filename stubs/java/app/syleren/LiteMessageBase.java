// Stand-in: protobuf-lite GeneratedMessageLite role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

/**
 * The base of the lite messages. dynamicMethod(arg, method) answers the runtime: 1 the memoized
 * initialization byte, 2 sets it (arg null = not initialized), 3 the message info, 4 a new mutable
 * instance, 5 a new builder, 6 the default instance.
 */
public abstract class LiteMessageBase {
    private static final java.util.Map<Class<?>, LiteMessageBase> DEFAULT_INSTANCES =
            new java.util.concurrent.ConcurrentHashMap<>();

    private boolean mutable = true;

    public abstract Object dynamicMethod(LiteMessageBase arg, int method);

    public static void registerDefaultInstance(Class<?> type, LiteMessageBase defaultInstance) {
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefault(Class<?> type, LiteMessageBase defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** The memoized state: 1 initialized, 0 not; 2 (not yet known) counts as initialized, as no schema checks required fields here. */
    public static boolean isInitialized(LiteMessageBase message, boolean shouldMemoize) {
        Object memoized = message.dynamicMethod(null, 1);
        boolean initialized = !(memoized instanceof Byte) || ((Byte) memoized).byteValue() != 0;
        if (shouldMemoize) {
            message.dynamicMethod(initialized ? message : null, 2);
        }
        return initialized;
    }

    /** A new builder of this message type (method 5). */
    public final Object newBuilder() {
        return dynamicMethod(null, 5);
    }

    public boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
    }

    /** MessageLiteOrBuilder.isInitialized, as the Checkable messages answer it. */
    public boolean test() {
        return isInitialized(this, true);
    }
}
