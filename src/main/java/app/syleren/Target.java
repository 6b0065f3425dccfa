/*
 * Holds what Controllers see of one camera use case: the session it was last given, the id of the
 * camera it is bound to, and the cameras to call back. apply replaces the session, and isCurrent
 * compares ids. notifyReset walks listeners and calls setListener on each one with this use case.
 */
package app.syleren;

/**
 * One use of a camera (preview, capture, analysis) that a Controller attaches and reports as
 * active, inactive, updated or reset.
 */
public abstract class Target {
    // The use case's session config (CameraX UseCase.getSessionConfig()), as VirtualCameraAdapter reads it.
    public UseCase session;
    // CameraX UseCase members that ActionRunnable calls: the id of the camera the use case is bound
    // to, and the cameras (Controllers) to tell when its session is set up again.
    public String cameraId;
    /**
     * Must hold Controllers only, because notifyReset casts each element to Controller.
     */
    public final java.util.ArrayList listeners = new java.util.ArrayList();

    /** Whether the use case is still bound to the camera of that id. */
    public boolean isCurrent(String cameraId) {
        // A null cameraId never matches, not even a null argument.
        return this.cameraId != null && this.cameraId.equals(cameraId);
    }

    /** Takes the session config that was set up anew. */
    public void apply(UseCase session) {
        this.session = session;
    }

    /** Tells each camera that the use case's session was reset. */
    public void notifyReset() {
        for (Object listener : this.listeners) {
            ((Controller) listener).setListener(this);
        }
    }
}
