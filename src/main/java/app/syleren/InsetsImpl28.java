/*
 * Adds no code of its own. Both constructor arguments go to InsetsImplLegacy, and every read is
 * inherited.
 */
package app.syleren;

import android.view.WindowInsets;

/** The platform insets on API 28, where the platform insets also carry the display cutout; the system window insets are read as the base class reads them. */
public class InsetsImpl28 extends InsetsImplLegacy {
    public InsetsImpl28(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
