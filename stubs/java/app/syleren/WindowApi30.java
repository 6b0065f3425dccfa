package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowCompat.Api30Impl) of CompatUtils that nothing in the app
 * builds or calls; here so that that class compiles.
 */

import android.view.Window;

public final class WindowApi30 {
    private WindowApi30() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
