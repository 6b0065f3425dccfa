package app.syleren;

/*
 * Stand-in: CameraX (ImageAnalysis) internal role of TaskRunnable (the first commit's camera binding
 * of CameraFragment, its default kind) that nothing in the app builds or calls; here so that class
 * compiles.
 */
public final class AnalysisUseCase {
    public final AnalysisSettings settings;
    // mAnalysisLock: guards the subscribed analyzer.
    public final Object lock = new Object();
    // The non-blocking analyzer (keeps only the latest frame) that frames reach the analyzer through.
    public final FrameAnalyzerBase analyzerHost = new ResourceHolder(BackgroundExecutors.direct());
    public FrameAnalyzer subscribedAnalyzer;
    public boolean active;

    public AnalysisUseCase(AnalysisSettings settings) {
        Checks.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    /** UseCase.notifyActive: the use case has an analyzer and wants frames. */
    public void notifyActive() {
        // Only sets the flag; CameraX's notifyActive also tells its state callbacks it went
        // active.
        this.active = true;
    }
}
