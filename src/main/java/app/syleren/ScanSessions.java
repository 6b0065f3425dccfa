/*
 * A static factory that builds a CodeScanner from the config's format bits after a null check on
 * the config.
 */
package app.syleren;

/**
 * Opens code scanners. Each call gives a new scanner for the configured formats; the caller closes it when
 * its screen pauses. The scanner reads each image on the calling thread and reports only codes it could read,
 * so the config's executor and allPotentialCodes don't change what it does.
 */
public final class ScanSessions {
    private ScanSessions() {
    }

    public static CodeScanner open(ScanSessionConfig config) {
        Checks.checkNotNullParameter(config, "config");
        // Each call creates a new instance; nothing is cached or shared between callers.
        return new CodeScanner(config.formats);
    }
}
