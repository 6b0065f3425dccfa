/*
 * Lets a preview signal that the camera has stopped using its session surface.
 */
package app.syleren;

/**
 * Told by a preview once the camera no longer draws into the surface it was given for a session, so the
 * session's observers of the camera can be let go.
 */
public interface SurfaceReleaseListener {
    void onSurfaceNotInUse();
}
