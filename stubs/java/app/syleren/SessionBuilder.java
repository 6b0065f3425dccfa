package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig.Builder) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public final class SessionBuilder {
    public final Object options;

    public SessionBuilder(Object options) {
        this.options = options;
    }

    /** The session config as built so far. */
    public UseCase build() {
        return new UseCase();
    }
}
