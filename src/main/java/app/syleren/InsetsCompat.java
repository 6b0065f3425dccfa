/*
 * Static helpers that pass window-inset calls straight to the View: dispatching insets down the
 * hierarchy, applying them to the view itself, and requesting a new inset pass.
 */
package app.syleren;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsCompat {
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
