package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.Impl21) of WindowInsetsCompatImpl28 that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.view.WindowInsets;

public class WindowInsetsCompatImpl21 extends WindowInsetsCompatImpl20 {
    public WindowInsetsCompatImpl21(jo0 host, WindowInsets insets) {
        super(host, insets);
    }
}
