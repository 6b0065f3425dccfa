package app.syleren;

/*
 * Stand-in: CameraX (PreviewConfig, the preview use case's config) internal role of
 * CaptureConfigBuilder that nothing in the app builds or calls; here so that class compiles.
 */
public class PreviewSettings extends UseCaseSettings {
    public PreviewSettings(OptionsStore options) {
        super(options);
    }
}
