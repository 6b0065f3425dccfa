package app.syleren;

/*
 * Stand-in: CameraX (use-case config rebuilt with the stream use case) internal role of
 * CameraUseCaseSupport that nothing in the app builds or calls; here so that class compiles. Kind 5
 * wraps the options that carry the new session id.
 */
public final class SessionUpdate {
    public final int kind;
    public final MutableOptions options;

    public SessionUpdate(int kind, MutableOptions options) {
        this.kind = kind;
        this.options = options;
    }
}
