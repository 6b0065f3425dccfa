package app.syleren;

/*
 * Stand-in: CameraX (Config) internal role of ConfigWrapper3, CameraUseCaseSupport, CompatibilityHelper
 * and OpenCaptureSessionFunction that nothing in the app builds or calls; here so that those classes
 * compile. The read side is the app's ReadableOptions.
 */
public interface ProxyBase extends ReadableOptions, OptionSource {
    /** Config.retrieveOption(option, valueIfMissing). */
    @Override
    default Object retrieve(OptionKey key, Object defaultValue) {
        return retrieveOptionOrDefault(key, defaultValue);
    }
}
