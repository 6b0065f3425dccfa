/*
 * Holds one dialog's outcome in three public final fields set once by the constructor; title goes
 * through Checks.checkNotNullParameter, while severity and text are stored without any check.
 */
package app.syleren;

/**
 * What SyleRenMessages.buildResult makes of a set of failed results: the severity (600, 700,
 * 1000, 1200, else 800 - the first present in that order), the dialog title (info or error) and
 * the message text.
 */
public final class SyleRenResult {
    public final int severity;
    public final String title;
    public final String text;

    public SyleRenResult(int severity, String title, String text) {
        Checks.checkNotNullParameter(title, "title");
        this.severity = severity;
        this.title = title;
        this.text = text;
    }
}
