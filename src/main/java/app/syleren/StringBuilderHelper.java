package app.syleren;

/**
 * The tail of a generated toString: appends the last value and the closing text and returns the
 * whole string.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
