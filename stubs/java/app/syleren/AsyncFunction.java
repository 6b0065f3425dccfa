package app.syleren;

/*
 * Stand-in: CameraX (futures.AsyncFunction) internal role of CaptureSessionCreator2 that nothing in the
 * app builds or calls; here so that class compiles.
 */
public interface AsyncFunction {
    com.google.common.util.concurrent.ListenableFuture apply(Object input) throws Exception;
}
