/*
 * Stateless static helpers, grouped into families in which most methods only forward to one
 * private worker: the cast checks all go through castToAbsentType, and the toString endings go
 * through appendAndBuild. The remaining helpers convert between enum constants and their
 * integer-encoded form, in which a constant is stored as its ordinal plus one and 0 is left for
 * null.
 */
package app.syleren;

/**
 * Small helpers the callbacks share: the end of a data class's toString, string joins, and the casts
 * of values to types that have no instances in this app.
 */
public final class CallbackUtil {

    /**
     * Private, so the class has no instances and only its static methods are used.
     */
    private CallbackUtil() {
    }

    // A value cast to a type that nothing in the app implements: only null gets through, anything else
    // fails the cast. The callers throw right after, since no such value can be used.

    private static void castToAbsentType(Object value) {
        // Null passes silently; any other value throws a ClassCastException whose message is the
        // runtime class name, for example java.lang.String for a string argument.
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    /**
     * Every one-argument check from here to unexpected behaves the same way: it returns normally
     * for null and throws ClassCastException for anything else.
     */
    public static void requireNonNull(Object value) {
        castToAbsentType(value);
    }

    public static void checkValue(Object value) {
        castToAbsentType(value);
    }

    public static void check(Object value) {
        castToAbsentType(value);
    }

    public static void requireValue(Object value) {
        castToAbsentType(value);
    }

    public static void verify(Object value) {
        castToAbsentType(value);
    }

    public static void checkResult(Object value) {
        castToAbsentType(value);
    }

    public static void requireCast(Object value) {
        castToAbsentType(value);
    }

    public static void castCheck(Object value) {
        castToAbsentType(value);
    }

    // No value: a result that has no platform object behind it (CaptureResultWrapper) answers null.
    public static <T> T empty() {
        // The type parameter is inferred at the call site, so callers of any reference type get
        // null without a cast.
        return null;
    }

    public static void handle(Object value) {
        castToAbsentType(value);
    }

    public static void consume(Object value) {
        castToAbsentType(value);
    }

    public static void requireType(Object value) {
        castToAbsentType(value);
    }

    public static void ensureType(Object value) {
        castToAbsentType(value);
    }

    public static void checkType(Object value) {
        castToAbsentType(value);
    }

    public static void checkNotNull(Object value) {
        castToAbsentType(value);
    }

    public static void reportUnhandled(Object value) {
        castToAbsentType(value);
    }

    public static void release(Object value) {
        castToAbsentType(value);
    }

    public static void unexpected(Object value) {
        castToAbsentType(value);
    }

    // The last field of a data class's toString and the closing text, e.g. ")".

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // StringBuilder.append writes "null" for a null value, so a field holding null shows up
        // as, for example, "id=null)" rather than failing.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * This and every variant down to build delegate unchanged, so each one also mutates the
     * caller's builder before returning its text.
     */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String withSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** The name of a dependency node's type (R8's unboxed DependencyNode.Type: ordinal + 1; 0 is null). */
    public static String typeName(int type) {
        // For example, 4 gives LEFT (ordinal 3 plus one); 0, negatives and anything above 8 fall
        // to the default and print "null".
        switch (type) {
            case 1: return "UNKNOWN";
            case 2: return "HORIZONTAL_DIMENSION";
            case 3: return "VERTICAL_DIMENSION";
            case 4: return "LEFT";
            case 5: return "RIGHT";
            case 6: return "TOP";
            case 7: return "BOTTOM";
            case 8: return "BASELINE";
            default: return "null";
        }
    }

    // String joins.

    public static String concat(String first, Object second) {
        // String concatenation turns a null argument into "null"; the same holds for the other
        // joins below.
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder that already holds the three parts, for the caller to go on appending. */
    public static StringBuilder builderOf(String first, Object second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * The ConstraintAnchor.Type switch of the solver's widgets: R8 passes the type unboxed (ordinal + 1,
     * so LEFT 2, TOP 3, RIGHT 4, BOTTOM 5) and the switch cases read the ordinal (LEFT 1, TOP 2, RIGHT 3,
     * BOTTOM 4).
     */
    public static int toAnchorType(int anchorType) {
        // Example: RIGHT arrives as 4 and leaves as 3, the value its switch case reads; 0 (null)
        // would become -1 and match no case.
        return anchorType - 1;
    }

    /**
     * The values() of an enum that R8 turned into ints (OrdinalMapping sizes its switch map by it): the
     * constants are 1..count, in declaration order.
     */
    public static int[] allocate(int count) {
        // A negative count makes the allocation throw NegativeArraySizeException; allocate(3)
        // gives [1, 2, 3] and allocate(0) an empty array.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Equality of two enum constants that R8 turned into ints (ordinal + 1). */
    public static boolean sameValue(int first, int second) {
        // A plain int comparison is enough because each constant has exactly one encoded value;
        // two nulls (0 and 0) compare equal.
        return first == second;
    }

    /** The hashCode of an enum constant that R8 turned into an int: the int's own. */
    public static int hashOf(int value) {
        // Integer.hashCode returns the value itself, so a constant encoded as 5 hashes to 5.
        return Integer.hashCode(value);
    }

    /** The ordinal of an enum constant, as the switches over enum values read it. */
    public static int toOrdinal(Enum value) {
        // A null value throws NullPointerException from ordinal().
        return value.ordinal();
    }

    /** ImageInputConfig.getDynamicRange: the config's dynamic range, unspecified when it sets none. */
    public static ConfigRange rangeOf(Source config) {
        // The stored option is cast to ConfigRange, so an option stored under another type fails
        // here with ClassCastException.
        return (ConfigRange) config.getOptionOrDefault(Source.DYNAMIC_RANGE, ConfigRange.UNSPECIFIED);
    }

    /**
     * A capture session's state as R8 unboxed the enum (ordinal + 1, so 0 stays free for null): the
     * ordinal the state switches compare.
     */
    public static int ordinalOf(int state) {
        // For example, the encoded 1 gives ordinal 0, the first state; 0 (null) gives -1, which no
        // state case matches.
        return state - 1;
    }

    /** The state for a message; the enum's own names were not kept with the unboxed values. */
    public static String stateName(int state) {
        // Only the ordinal is printed: an encoded 3 yields the text "2".
        return String.valueOf(state - 1);
    }
}
