package app.syleren;

/*
 * Stand-in: CameraX (ImageOutputConfig's option keys) internal role of TaskRunnable (the first
 * commit's camera binding of CameraFragment, its default kind) that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class OutputOptions {
    // OPTION_RESOLUTION_SELECTOR: the SizeSelector a use case's output size is chosen by.
    public static final OptionKey SIZE_SELECTOR = OptionKey.create("OutputOptions.SIZE_SELECTOR", SizeSelector.class, null);

    private OutputOptions() {
    }
}
