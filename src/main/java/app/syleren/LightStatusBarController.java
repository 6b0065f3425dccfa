/*
 * Reads and sets the 0x2000 bit in the system UI visibility of the window's decor view, and
 * reports that bit as the light status bar state.
 */
package app.syleren;

import android.view.View;
import android.view.Window;

import app.guard.WindowHelper;

public class LightStatusBarController extends StatusBarControllerBase {
    @Override
    public final boolean isLightStatusBar() {
        return (this.window.getDecorView().getSystemUiVisibility() & 0x2000) != 0x0;
    }

    @Override
    public final void setLightStatusBar(final boolean b) {
        // Setting also passes 67108864 to WindowHelper.a and adds window flag -2147483648 before
        // OR-ing in 0x2000. Clearing only removes that bit (8192 is 0x2000) and leaves the window
        // flags as they are.
        if (b) {
            final Window window = this.window;
            WindowHelper.a(window, 67108864);
            window.addFlags(-2147483648);
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0x2000 | decorView.getSystemUiVisibility());
            return;
        }
        this.clearSystemUiFlag(8192);
    }

    public LightStatusBarController(final Window window, final InsetsHelper helper) {
        super(window, helper);
    }
}
