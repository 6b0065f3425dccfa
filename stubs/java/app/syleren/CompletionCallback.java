package app.syleren;

/*
 * Stand-in: CameraX (the completer of a pending camera-control future) internal role of
 * CaptureResultListener that nothing in the app builds or calls; here so that class compiles.
 */
public interface CompletionCallback {
    void complete(Object result);
}
