package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat as WindowInsetsCompatImpl28 returns it) of WindowInsetsCompatImpl28 that nothing in the app
 * builds or calls; here so that that class compiles. It holds the app's WindowInsetsCompat.
 */

import android.view.View;
import android.view.WindowInsets;

public final class jo0 {
    public final WindowInsetsCompat insets;

    public jo0(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(view, insets). */
    public static jo0 g(View view, WindowInsets insets) {
        return new jo0(WindowInsetsCompat.toWindowInsetsCompat(view, insets));
    }
}
