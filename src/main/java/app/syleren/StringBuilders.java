/*
 * appendAndBuild does the work, and the other three methods delegate to it unchanged. All four
 * append the value, then the suffix, and return the builder's whole content.
 */
package app.syleren;

/** The last step of a generated toString: appends the last value and the closing text, gives the string. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // A null builder fails here, while a null value is appended by StringBuilder as "null".
        // For example, builder "Dto(id=", value 5 and suffix ")" give "Dto(id=5)".
        Checks.checkNotNullParameter(builder, "builder");
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
