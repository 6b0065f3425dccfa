package app.syleren;

/**
 * What an order shows for approval: title, subtitle, text, its table, footer and footnote.
 */
public final class TanDetails {
    public final String title;
    public final String subtitle;
    public final String text;
    public final TanEntryInfo entryInfo;
    public final String footer;
    public final String footnote;

    public TanDetails(String title, String subtitle, String text, TanEntryInfo entryInfo, String footer, String footnote) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.entryInfo = entryInfo;
        this.footer = footer;
        this.footnote = footnote;
    }
}
