// Stand-in: CameraX camera2 FocusMeteringControl internal role (the options its constructor takes) of
// CameraFocusController that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** Options handed to the focus controller, which accepts them without keeping them. */
public final class SessionOptions {
}
