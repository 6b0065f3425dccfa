/*
 * Pairs a settings revision id with its list of features; both are kept as given, with no copying.
 */
package app.syleren;

import java.util.List;

/** A revision of the server's feature settings: its id and the features (RoutingResult each). */
public final class DomainRevision {
    public final String revision;
    public final List features;

    public DomainRevision(String revision, List features) {
        this.revision = revision;
        this.features = features;
    }
}
