package app.syleren;

/*
 * Stand-in: CameraX (session error listener) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public interface ErrorListener {
    void onError(Exception error);

    // VirtualCameraAdapter reports an error without a cause.
    default void onError() {
        onError(null);
    }
}
