/*
 * Answers the camera's per-session request for a surface, delivering it later through
 * CameraSession.provideSurface.
 */
package app.syleren;

/**
 * Supplies the surface a camera preview draws into: the camera asks for one with each new session, and the
 * provider answers through the session (provideSurface) once its surface exists.
 */
public interface SurfaceProvider {
    void onSurfaceRequested(CameraSession session);
}
