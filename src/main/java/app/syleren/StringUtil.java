/*
 * Forwards to CallbackUtil.appendValue exactly as StringBuilderUtil does, so both give the same
 * string for the same arguments.
 */
package app.syleren;

/** StringBuilderUtil.appendAndBuild under the name VisDataStructDto uses. */
public final class StringUtil {

    private StringUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return CallbackUtil.appendValue(builder, value, suffix);
    }
}
