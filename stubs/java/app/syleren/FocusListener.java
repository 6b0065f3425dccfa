// Stand-in: CameraX camera2 FocusMeteringControl internal role (its capture-result listener) of
// CameraFocusController that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The listener the focus controller would hand each capture result to; nothing sets it. */
public interface FocusListener {
}
