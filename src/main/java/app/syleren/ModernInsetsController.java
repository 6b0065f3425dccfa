/*
 * Takes the insets controller of the given view's window at construction; a null view, or one with
 * no controller, leaves controller null, and hostView is not set here.
 */
package app.syleren;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Controls the system bars on API 30 and later through the platform's window insets controller:
 * the one of the host view's window, or one handed in directly (then without a host view).
 */
public final class ModernInsetsController {
    public WindowInsetsController controller;
    public View hostView;

    public ModernInsetsController(View view) {
        // A view that is not attached to a window has no controller yet.
        this.controller = view != null ? view.getWindowInsetsController() : null;
    }
}
