package app.syleren;

/*
 * Stand-in: CameraX (ImageOutputConfig.validateConfig) internal role of TaskRunnable (the first
 * commit's camera binding of CameraFragment, its default kind) that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class OutputValidator {
    private OutputValidator() {
    }

    /**
     * CameraX rejects a config that sets a target aspect ratio together with a target resolution (or
     * either with a resolution selector); the options here have only the selector
     * (OutputOptions.SIZE_SELECTOR), so nothing can conflict.
     */
    public static void validate(UseCaseSettings settings) {
        Checks.checkNotNullParameter(settings, "settings");
    }
}
