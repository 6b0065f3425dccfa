/*
 * Carries the four values a downloadable-font lookup needs. Only the provider request is
 * null-checked; the name, strategy and timeout are kept as given, with no range check.
 */
package app.syleren;

/**
 * A font family resource that names a downloadable font: the provider request, the system family
 * name to try first, the fetch strategy (0 blocks) and the timeout of a blocking fetch.
 */
public final class FamilyRequest implements SharedMarker {
    public final FontSource fontSource;
    public final String familyName;
    public final int strategy;
    public final int timeoutMillis;

    /**
     * The argument order differs from the field order: familyName comes last, after the timeout.
     */
    public FamilyRequest(FontSource fontSource, int strategy, int timeoutMillis, String familyName) {
        Checks.checkNotNullParameter(fontSource, "fontSource");
        this.fontSource = fontSource;
        this.strategy = strategy;
        this.timeoutMillis = timeoutMillis;
        this.familyName = familyName;
    }
}
