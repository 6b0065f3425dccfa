/*
 * Passes the flag to Window.setDecorFitsSystemWindows, which requires API level 30; false lets
 * content draw behind the system bars.
 */
package app.syleren;

import android.view.Window;

public abstract class WindowInsetsHelper {
    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
