package app.syleren;

/*
 * Stand-in: CameraX (Camera2 session options) internal role of CompatAdapter that nothing in the
 * app builds or calls; here so that class compiles.
 */
public final class CaptureKeys {
    public static final OptionKey STAGE_COUNT = OptionKey.create("camerax.core.imageCapture.maxCaptureStages", Integer.class, null);
    public static final OptionKey SESSION_TYPE = OptionKey.create("camerax.core.useCase.captureType", Integer.class, null);

    private CaptureKeys() {
    }
}
