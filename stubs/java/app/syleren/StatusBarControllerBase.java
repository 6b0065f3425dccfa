package app.syleren;

import android.view.View;
import android.view.Window;

/**
 * Stand-in: androidx.core internal role (WindowInsetsControllerCompat's first implementation, where
 * the light bars can't be set yet) of LightStatusBarController's base that nothing in the app builds
 * or calls; here so that class compiles.
 */
public abstract class StatusBarControllerBase {
    public final Window window;
    public final InsetsHelper helper;

    public StatusBarControllerBase(Window window, InsetsHelper helper) {
        this.window = window;
        this.helper = helper;
    }

    public boolean isLightStatusBar() {
        return false;
    }

    public void setLightStatusBar(boolean light) {
    }

    public void setLightNavigationBar(boolean light) {
    }

    public final void clearSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~flag));
    }
}
