/*
 * A pass-through level: the constructor forwards to InsetsImpl28, and no getter is overridden.
 */
package app.syleren;

import android.view.WindowInsets;

/** The platform insets on API 29, where they also carry the gesture insets; the system window insets are read as the base class reads them. */
public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
