package app.syleren;

/*
 * Stand-in: CameraX (VirtualCameraInfo, the parent camera's controls seen by the shared streams)
 * internal role of VirtualCameraAdapter that nothing in the app builds or calls; here so that class
 * compiles.
 */
public final class VirtualCameraInfo implements CameraPreview {
    public final CameraPreview parent;
    public final CameraInfoProvider info;

    public VirtualCameraInfo(CameraPreview parent, CameraInfoProvider info) {
        this.parent = parent;
        this.info = info;
    }
}
