/*
 * Thin wrappers over kotlin.text.StringsKt and a few plain Java calls, filling in fixed values for
 * the optional parameters the callers leave out. The case-sensitive and case-blind variants are
 * separate methods. In the indexOf calls, the defaults mask is read only to decide ignoreCase.
 */
package app.syleren;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin's text functions as the callers call them (the calls with a last int argument name the
 * arguments left to their defaults, one bit each).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static String trim(CharSequence text) {
        // Kotlin's trim returns a CharSequence, so toString is needed to return a String.
        return StringsKt.trim(text).toString();
    }

    public static boolean startsWith(String text, String prefix) {
        // This check is case-sensitive, and a null text throws NullPointerException here rather
        // than failing a parameter check.
        return text.startsWith(prefix);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // Same as the three-argument form with ignoreCase set to false.
        return StringsKt.contains(text, other, false);
    }

    /** Index of c from startIndex on, or -1. Bit 2 of defaults: ignoreCase left at false. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        // When the mask contains 4, ignoreCase is forced to false. For example, defaults 4 with
        // ignoreCase true still searches case-sensitively, while defaults 0 keeps the value passed
        // in. Other bits are not read, so startIndex is always used as given.
        return StringsKt.indexOf(text, c, startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    /** Index of other from startIndex on, or -1 (the text form of indexOf; bits as above). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The end of a data class's toString: the last value and the closing text. */
    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The three parts one after the other; null reads "null". */
    public static String concat(Object first, Object second, Object third) {
        // String.valueOf on the first part makes the expression start from a String, so + joins
        // the other two as text. For example, (null, "a", 1) gives "nulla1".
        return String.valueOf(first) + second + third;
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Ignores case, like kotlin's equals(other, ignoreCase = true): the QR code's type letter may be
     * "z" as well as "Z", and typed details reach the parser lowercased.
     */
    public static boolean textEquals(String first, String second) {
        return equalsIgnoreCase(first, second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // With ignoreCase true, StringsKt.equals also treats two nulls as equal, and a single null
        // as unequal.
        return StringsKt.equals(first, second, true);
    }

    /** The parts between the delimiters, empty ones included. */
    public static List split(CharSequence text, String[] delimiters) {
        // The false and 0 turn off ignoreCase and set no limit, so every part is returned. For
        // example, "a,,b" split on "," gives "a", "", "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, not just the first, and is case-sensitive.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The characters of text at the indices of range (kotlin's CharSequence.substring(IntRange)). */
    public static String substring(CharSequence text, kotlin.ranges.IntRange range) {
        // The range is inclusive at both ends, so 0..2 of "abcd" gives "abc".
        return StringsKt.substring(text, range);
    }
}
