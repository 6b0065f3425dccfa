package app.syleren;

/*
 * Stand-in: CameraX (TorchControl, the torch's pending enable request) internal role of
 * CaptureResultListener that nothing in the app builds or calls; here so that class compiles.
 */
public final class FlashSession {
    // Completed once a result shows the torch in the expected state.
    public CompletionCallback pendingCallback;
    public boolean expectFlashOn;
}
