/*
 * Static guards that return normally when the condition holds and otherwise throw at once. The
 * many names are aliases, each delegating to one of checkArgument, checkState or checkNotNull, so
 * the same check behaves alike under every name.
 */
package app.syleren;

/**
 * Argument and state checks that the camera, font and future helpers call under several names.
 * Each throws the exception that its name says, with the given message (or none when it is null).
 */
public final class Require {

    /**
     * Private so no instance can be made.
     */
    private Require() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            // String.valueOf accepts any object, so a null message becomes the text "null".
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Same check as checkArgument(boolean), under the name the output wrappers use. */
    public static void requireTrue(boolean condition) {
        checkArgument(condition);
    }

    public static void requireArgument(boolean condition, String message) {
        checkArgument(condition, message);
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            // The message is passed as is; a null one leaves the exception without a message.
            throw new IllegalStateException(message);
        }
    }

    public static void requireState(boolean condition, String message) {
        checkState(condition, message);
    }

    public static void check(boolean condition, String message) {
        checkState(condition, message);
    }

    /** Returns the value, so a caller may check and assign in one step. */
    public static <T> T checkNotNull(T value, Object message) {
        // Example: checkNotNull(x, "x") returns x when it is not null; with x null it throws
        // NullPointerException("x").
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value, Object message) {
        return checkNotNull(value, message);
    }

    public static <T> T notNull(T value, Object message) {
        return checkNotNull(value, message);
    }
}
