/*
 * Switches a window's light navigation bar: enabling adjusts window flags and sets bit 16 on the
 * decor view's system UI visibility, while disabling hands bit 16 to clearSystemUiFlag.
 */
package app.syleren;

import android.view.View;
import android.view.Window;

import app.guard.WindowHelper;

public final class WindowFullscreenController extends LightStatusBarController {

    public WindowFullscreenController(Window window, InsetsHelper host) {
        super(window, host);
    }

    @Override
    public final void setLightNavigationBar(boolean light) {
        if (light) {
            final Window window = this.window;

            // 134217728 = FLAG_TRANSLUCENT_NAVIGATION, Integer.MIN_VALUE = FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            WindowHelper.a(window, 134217728);
            // The light navigation bar bit takes effect only while the window draws system bar
            // backgrounds.
            window.addFlags(Integer.MIN_VALUE);

            View decorView = window.getDecorView();
            // Reading the current value first keeps the other visibility bits when bit 16 is
            // added.
            int uiOptions = decorView.getSystemUiVisibility();
            // 16 = SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            uiOptions |= 16;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            clearSystemUiFlag(16);
        }
    }
}
