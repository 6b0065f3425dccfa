/*
 * An immutable value holding a feature's connection mode, its href and its on/off flag, stored as
 * given with no null checks.
 */
package app.syleren;

/** One feature of a revision: the connection mode it switches, its link, and whether it is on. */
public final class RoutingResult {
    public final ConnectionMode feature;
    public final String href;
    public final boolean active;

    public RoutingResult(ConnectionMode feature, String href, boolean active) {
        this.feature = feature;
        this.href = href;
        this.active = active;
    }
}
