package app.syleren;

/*
 * Stand-in: CameraX (ImageAnalysisAbstractAnalyzer) internal role of ResourceHolder that nothing in
 * the app builds or calls; here so that class compiles. It extends SourceImage, which stands for the
 * same analyzer in ImageCropProcessor.
 */
public abstract class FrameAnalyzerBase extends SourceImage {
    // Set while the analysis use case is attached to a camera; detached analyzers close every image.
    public volatile boolean attached;
    // ImageAnalysisAbstractAnalyzer.setAnalyzer (p162, for TaskRunnable's camera binding): the
    // analyzer frames go to, and the executor it runs on.
    public java.util.concurrent.Executor analyzerExecutor;
    public AnalyzerWrapper analyzer;

    public synchronized void setAnalyzer(java.util.concurrent.Executor executor, AnalyzerWrapper analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    // Takes the next image from the reader, or null when none is ready.
    public abstract ImageProxy fetch(ImageSource source);

    public abstract void close();

    // Hands a fetched image on to analysis (or keeps/closes it).
    public abstract void publish(ImageProxy image);

    // No analyzer is set here, so the analysis of task completes at once with nothing.
    public com.google.common.util.concurrent.ListenableFuture analyze(PendingImage task) {
        return FutureUtils.immediateFuture(null);
    }
}
