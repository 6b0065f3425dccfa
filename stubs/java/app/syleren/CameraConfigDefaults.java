package app.syleren;

/*
 * Stand-in: CameraX (CameraConfigs.emptyConfig) internal role of VirtualCameraAdapter that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class CameraConfigDefaults {
    /** A camera configuration without options of its own. */
    public static final CameraConfigOptions EMPTY = new CameraConfigOptions() {
    };

    private CameraConfigDefaults() {
    }
}
