/*
 * A static bridge that lets Java code use the Kotlin standard library's integer parsing without an
 * exception on bad text.
 */
package app.syleren;

import kotlin.text.StringsKt;

/** Numbers read from text. */
public final class NumberParsing {

    private NumberParsing() {
    }

    /** The decimal number the text holds, or null when it holds none or one out of int range. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
