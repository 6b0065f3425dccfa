package app.syleren;

/*
 * Stand-in: CameraX (FocusMeteringControl, the pending focus trigger) internal role of
 * CaptureResultListener that nothing in the app builds or calls; here so that class compiles.
 */
public final class AfTrigger {
    // Completed once a result's request carries this callback's tag.
    public CompletionCallback callback;
}
