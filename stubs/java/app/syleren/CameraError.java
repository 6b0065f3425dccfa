package app.syleren;

/*
 * Stand-in: CameraX (CameraState.StateError) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public final class CameraError {
    public final int code;
    public final Throwable cause;

    public CameraError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
