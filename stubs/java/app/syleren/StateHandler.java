package app.syleren;

/*
 * Stand-in: CameraX (VirtualCamera's callback on the parent camera, by kind) internal role of
 * VirtualCameraAdapter that nothing in the app builds or calls; here so that class compiles.
 */
public final class StateHandler {
    public final int kind;
    public final Object owner;

    public StateHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
