/*
 * String helpers for toString output; each one appends or joins and returns the finished string.
 */
package app.syleren;

/** Ends of a data class's toString, and joined text. */
public final class Objects2 {

    private Objects2() {
    }

    /** The last value and the closing text, e.g. ")". */
    public static String appendSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Another name for appendSuffix, with the same arguments and result.
     */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendSuffix(builder, value, suffix);
    }

    /** The three parts one after the other; null reads "null". */
    public static String concat(Object first, Object second, Object third) {
        // String.valueOf on the first part turns the whole expression into string concatenation.
        // For example, (1, 2, 3) gives "123".
        return String.valueOf(first) + second + third;
    }
}
