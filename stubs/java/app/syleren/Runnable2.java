package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig error listener) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public interface Runnable2 {
    /** Called when the session of a use case failed and has to be set up again. */
    void run();
}
