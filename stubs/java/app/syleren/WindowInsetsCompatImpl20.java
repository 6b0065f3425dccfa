package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.Impl20, the platform insets) of WindowInsetsCompatImpl28 that nothing
 * in the app builds or calls; here so that that class compiles.
 */

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompatImpl20 {
    public final jo0 host;
    /** The platform insets. */
    public final WindowInsets c;
    /** The visible insets of the root view, when known. */
    public Insets g;

    public WindowInsetsCompatImpl20(jo0 host, WindowInsets insets) {
        this.host = host;
        this.c = insets;
    }

    /** The insets with the display cutout consumed: none to consume here. */
    public jo0 a() {
        return this.host;
    }

    /** The display cutout: none here. */
    public DisplayCutoutCompat e() {
        return null;
    }
}
