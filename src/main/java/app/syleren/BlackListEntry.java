/*
 * An immutable value with no null checks, so any field, the link included, may be null; it defines
 * no equals or hashCode.
 */
package app.syleren;

/**
 * A blacklist notice: how severe, the text, and a link to more.
 */
public final class BlackListEntry {
    public final Severity severity;
    public final String text;
    public final String href;

    public BlackListEntry(Severity severity, String text, String href) {
        this.severity = severity;
        this.text = text;
        this.href = href;
    }
}
