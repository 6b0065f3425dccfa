package app.syleren;

/**
 * One feature of a revision: the connection mode it concerns, its name, and whether it is on.
 */
public final class RoutingResult {
    public final ConnectionMode mode;
    public final String name;
    public final boolean enabled;

    public RoutingResult(ConnectionMode mode, String name, boolean enabled) {
        this.mode = mode;
        this.name = name;
        this.enabled = enabled;
    }
}
