package app.syleren;

/**
 * One use of a camera (preview, capture, analysis) that a Controller attaches and reports as
 * active, inactive, updated or reset.
 */
public abstract class Target {
    // The use case's session config (CameraX UseCase.getSessionConfig()), as VirtualCameraAdapter reads it.
    public UseCase session;
}
