/*
 * Provides endsWith with an ignoreCase switch; the case-blind path compares the tail region of
 * text against the suffix.
 */
package app.syleren;

/** String tests of the callers that choose case sensitivity per call. */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        Checks.checkNotNullParameter(text, "<this>");
        Checks.checkNotNullParameter(suffix, "suffix");
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        // If suffix is longer than text, the offset is negative and regionMatches returns false.
        // An empty suffix has offset text.length() and length 0, so it always matches.
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
