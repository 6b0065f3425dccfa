/*
 * Wraps an OptionsStore, hands it out through its readable interface, and reports a fixed input
 * format.
 */
package app.syleren;

/**
 * The preview use case's settings: a fixed copy of the options its builder collected
 * (CompatAdapter.wrapConfig); ViewerDefaults keeps the default ones.
 */
public final class ViewerOptions implements Source {
    public final OptionsStore config;

    public ViewerOptions(OptionsStore config) {
        Checks.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final ReadableOptions getConfig() {
        // Returns the same store that was passed in, with nothing copied, typed by its readable
        // interface.
        return this.config;
    }

    /** Preview frames come in the camera's private format (ImageFormat.PRIVATE), as CameraX's PreviewConfig gives. */
    @Override
    public final int getInputType() {
        return 34;
    }
}
