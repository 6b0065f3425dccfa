package app.syleren;

/*
 * Stand-in: CameraX (Camera2 session options) internal role of CompatAdapter that nothing in the
 * app builds or calls; here so that class compiles.
 */
public final class CaptureKeys {
    public static final OptionKey STAGE_COUNT = OptionKey.create("CaptureKeys.STAGE_COUNT", Integer.class, null);
    public static final OptionKey SESSION_TYPE = OptionKey.create("CaptureKeys.SESSION_TYPE", Integer.class, null);

    private CaptureKeys() {
    }
}
