package app.syleren;

/*
 * Stand-in: CameraX (ImageReaderProxy) internal role of ResourceHolder that nothing in the app builds
 * or calls; here so that class compiles.
 */
public interface ImageSource {
    // The newest image in the reader (older ones are dropped), or null when none is ready.
    ImageProxy acquireLatest();
}
