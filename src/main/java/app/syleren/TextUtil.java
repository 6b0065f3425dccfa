/*
 * Static string helpers. replace and split delegate to kotlin.text with ignoreCase false, and
 * split's limit of 0 means no limit. concat, join and appendAndBuild build their strings by plain
 * concatenation.
 */
package app.syleren;

import java.util.List;

import kotlin.text.StringsKt;

/** Joins and replacements of text, as kotlin's string templates and text functions do them. */
public final class TextUtil {

    private TextUtil() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** The parts one after the other; null reads "null". */
    public static String concat(Object first, Object second, Object third) {
        // String.valueOf on the first part turns the + operators into string concatenation. For
        // example, concat(null, 1, "x") gives "null1x".
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
