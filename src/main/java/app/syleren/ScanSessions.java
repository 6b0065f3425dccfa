package app.syleren;

/**
 * Opens code scanners. Each call gives a new scanner for the configured formats; the caller closes it when
 * its screen pauses.
 */
public final class ScanSessions {
    private ScanSessions() {
    }

    public static CodeScanner open(ScanSessionConfig config) {
        Checks.checkNotNullParameter(config, "config");
        return new CodeScanner(config.formats);
    }
}
