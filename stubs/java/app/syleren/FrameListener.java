package app.syleren;

/*
 * Stand-in: CameraX (ForwardingImageProxy.OnImageCloseListener) internal role of WeakCallbackConsumer
 * that nothing in the app builds or calls; here so that class compiles.
 */
public interface FrameListener {
    void onImageClosed(ImageProxy frame) throws Exception;
}
