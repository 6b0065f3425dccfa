// Stand-in: CameraX internal role (the camera id of a lifecycle camera's key) of CameraKey that nothing
// in the app builds or calls; here so that class compiles.
package app.syleren;

/** The identity of a bound camera; keys compare it with equals/hashCode only. */
public final class CameraIdentity {
}
