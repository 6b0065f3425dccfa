package app.syleren;

/*
 * Stand-in: CameraX (Camera2CameraImpl, the camera's state machine) internal role of
 * CameraAvailabilityListener that nothing in the app builds or calls; here so that class compiles.
 */
public abstract class CameraController {
    // The camera's internal state; 2 is the one in which a reopen is tried.
    public int state;

    public abstract void tryOpenCamera(boolean fromScheduledReopen);
}
