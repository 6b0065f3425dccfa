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

    /** An empty session config: without a camera device, this stand-in adds no surfaces or callbacks. */
    public UseCase build() {
        return new UseCase();
    }
}
