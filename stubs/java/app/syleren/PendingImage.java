package app.syleren;

/*
 * Stand-in: CameraX (ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy) internal role of
 * ResourceHolder that nothing in the app builds or calls; here so that class compiles.
 */
public final class PendingImage {
    // The image under analysis.
    public final ImageProxy image;
    public final ResourceHolder owner;

    public PendingImage(ImageProxy image, ResourceHolder owner) {
        this.image = image;
        this.owner = owner;
    }
}
