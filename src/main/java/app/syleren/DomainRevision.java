package app.syleren;

import java.util.List;

/**
 * A revision of the server's feature settings: its number and the features (RoutingResult each).
 */
public final class DomainRevision {
    public final String number;
    public final List features;

    public DomainRevision(String number, List features) {
        this.number = number;
        this.features = features;
    }
}
