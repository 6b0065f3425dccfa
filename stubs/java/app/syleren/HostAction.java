package app.syleren;

/*
 * Stand-in: CameraX internal role of MultiTarget that nothing in the app builds or calls; here so
 * that class compiles.
 */
public final class HostAction {
    public final MultiTarget target;
    public final int kind;
    public final Host host;

    public HostAction(MultiTarget target, int kind, Host host) {
        this.target = target;
        this.kind = kind;
        this.host = host;
    }
}
