package app.syleren;

/*
 * Stand-in: CameraX (ImageAnalysis.Builder) internal role of TaskRunnable (the first commit's camera
 * binding of CameraFragment, its default kind) that nothing in the app builds or calls; here so that
 * class compiles.
 */
public final class AnalysisBuilder {
    // The merged builder's kind, as the binding builds it.
    public final int kind;
    public final MutableOptions options = MutableOptions.create();

    public AnalysisBuilder(int kind) {
        this.kind = kind;
    }

    /** Builder.getUseCaseConfig: a fixed copy of the options set so far. */
    public AnalysisSettings buildSettings() {
        return new AnalysisSettings(OptionsStore.from(this.options));
    }
}
