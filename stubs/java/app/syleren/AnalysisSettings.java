package app.syleren;

/*
 * Stand-in: CameraX (ImageAnalysisConfig, the analysis use case's config) internal role of
 * TaskRunnable (the first commit's camera binding of CameraFragment, its default kind) that nothing
 * in the app builds or calls; here so that class compiles.
 */
public class AnalysisSettings extends UseCaseSettings {
    public AnalysisSettings(OptionsStore options) {
        super(options);
    }
}
