package app.syleren;

/*
 * Stand-in: CameraX (ImageAnalysis.setAnalyzer's analyzer lambda) internal role of TaskRunnable (the
 * first commit's camera binding of CameraFragment, its default kind) that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class AnalyzerWrapper {
    public final FrameAnalyzer analyzer;

    public AnalyzerWrapper(FrameAnalyzer analyzer) {
        Checks.checkNotNullParameter(analyzer, "analyzer");
        this.analyzer = analyzer;
    }

    public void analyze(ImageProxy image) {
        this.analyzer.analyze(image);
    }
}
