/*
 * Wraps one compiled java.util.regex Pattern and answers the common questions about an input:
 * whole match, match anywhere, replace all, and first match. Compilation happens once in the
 * constructor, so an invalid pattern fails there with a PatternSyntaxException, and every later
 * call reuses the Pattern with a fresh Matcher.
 */
package app.syleren;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled regular expression as the app uses it: the phishing hint check of the TAN list, the
 * character filters of the input fields, the password rules and the QR code formats. The calls
 * follow the Kotlin Regex that the Kotlin files know under this name.
 */
public final class PhishingMatcher {
    public final Pattern nativePattern;

    public PhishingMatcher(String pattern) {
        Checks.checkNotNullParameter(pattern, "pattern");
        this.nativePattern = Pattern.compile(pattern);
    }

    /** True only when the whole input matches, as the single-character filters need. */
    public final boolean matches(CharSequence input) {
        Checks.checkNotNullParameter(input, "input");
        // Example: with the pattern [0-9], "5" matches but "a5" does not.
        return this.nativePattern.matcher(input).matches();
    }

    /** True when the pattern occurs anywhere in the input (password rules: one digit is enough). */
    public final boolean containsMatchIn(CharSequence input) {
        Checks.checkNotNullParameter(input, "input");
        // With [0-9], "abc1" is true because find stops at the first digit.
        return this.nativePattern.matcher(input).find();
    }

    /** The input with every match replaced; the replacement may name groups as $1. */
    public final String replace(CharSequence input, String replacement) {
        Checks.checkNotNullParameter(input, "input");
        Checks.checkNotNullParameter(replacement, "replacement");
        // A $ or backslash in replacement is read as a group reference or an escape, not copied
        // literally.
        return this.nativePattern.matcher(input).replaceAll(replacement);
    }

    /** The first match in the input, or null when there is none. */
    public static RegexMatch match(PhishingMatcher regex, CharSequence input) {
        Checks.checkNotNullParameter(regex, "regex");
        Checks.checkNotNullParameter(input, "input");
        Matcher matcher = regex.nativePattern.matcher(input);
        // find() moves the matcher to the first match before it is wrapped; no match gives null
        // rather than an empty match.
        return matcher.find() ? new RegexMatch(matcher) : null;
    }

    /** The pattern itself, so that patterns can be put together from smaller ones. */
    @Override
    public final String toString() {
        // Returns the pattern's source text, without its flags.
        return this.nativePattern.toString();
    }
}
