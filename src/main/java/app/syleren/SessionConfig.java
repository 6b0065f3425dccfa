package app.syleren;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * Immutable holder pairing a menu with its anchor and position.
 */
public final class SessionConfig {

    public final MenuPopupWindow anchor;

    public final MenuBuilder menu;

    public final int position;

    public SessionConfig(MenuPopupWindow anchor, MenuBuilder menu, int i) {
        this.anchor = anchor;
        this.menu = menu;
        this.position = i;
    }

    // CameraX's SessionConfig role of this merged class, as OpenCaptureSessionFunction reads it: the
    // repeating capture config, the session's platform state callbacks, its output configs (OutputConfigSpec)
    // and the reprocessing input configuration.
    public CaptureRequestSpec repeatingConfig;
    public java.util.List sessionCallbacks = new java.util.ArrayList();
    public java.util.List outputSurfaces = new java.util.ArrayList();
    public android.hardware.camera2.params.InputConfiguration inputConfiguration;
}
