/*
 * A plain holder filled only through the constructor. All six values are kept exactly as given,
 * the date as unparsed text, with no checks, so null or empty strings reach whatever shows the
 * list.
 */
package app.syleren;

/**
 * An authorization to approve, as the list shows it: its id, creation time, what it shows,
 * the approve button's text, and the resource and service provider it belongs to.
 */
public final class ProcessedTanDetail {
    public final String id;
    public final String date;
    public final Visualization visualization;
    public final String text;
    public final String resourceId;
    public final String serviceProviderId;

    public ProcessedTanDetail(String id, String date, Visualization visualization, String text, String resourceId, String serviceProviderId) {
        this.id = id;
        this.date = date;
        this.visualization = visualization;
        this.text = text;
        this.resourceId = resourceId;
        this.serviceProviderId = serviceProviderId;
    }
}
