package app.syleren;

/*
 * Stand-in: CameraX (StreamSharing) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public class GroupTarget extends Target {
    // The virtual camera that the shared use cases are bound to.
    public final VirtualCameraAdapter adapter;

    public GroupTarget(VirtualCameraAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the current pipeline (StreamSharing.clearPipeline). */
    public void reset() {
        this.session = null;
    }

    /** The session config of the shared stream for the camera with the given config. */
    public UseCase createSession(String cameraId, Source options, Config config) {
        return new SessionBuilder(options).build();
    }
}
