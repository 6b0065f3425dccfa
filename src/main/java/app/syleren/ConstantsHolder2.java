package app.syleren;

/**
 * The rules of a new initial PIN (ChangePinCreateViewModel validates each edit against them).
 * Held by the container as one instance; the rules themselves are fixed.
 */
public final class ConstantsHolder2 {
    /**
     * The characters a PIN may contain, tested one at a time: the same set the PIN confirmation
     * field lets through (AllowedCharsFilter.textCharsFilter).
     */
    public static final PhishingMatcher ALLOWED_CHARACTERS = new PhishingMatcher("[a-zA-Z0-9äöüÄÖÜß!$%&/()=?+#,.\\-:]");
}
