/*
 * Both methods pass the builder, value and suffix straight to CallbackUtil.appendValue and return
 * its string; they differ only in name.
 */
package app.syleren;

/** The last step of a model's toString: appends the last value and the closing text. */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return CallbackUtil.appendValue(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return CallbackUtil.appendValue(builder, value, suffix);
    }
}
