package app.syleren;

/*
 * Stand-in: CameraX (the consumer of a surface's result) internal role of ResultCallbackAdapter that
 * nothing in the app builds or calls; here so that class compiles.
 */
public interface ResultConsumer {
    void accept(CaptureResult result);
}
