package app.syleren;

/*
 * Stand-in: androidx.core internal role (KeyEventDispatcher's static dispatch) of BaseActivity that
 * nothing in the app builds or calls; here so that that class compiles. It calls the public
 * androidx.core.view.KeyEventDispatcher.
 */

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    /** Unhandled-key listeners of the view tree see the event before the hierarchy. */
    public static boolean dispatchToView(View root, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }

    public static boolean dispatchToActivity(KeyDispatcher component, View root, Window.Callback callback, KeyEvent event) {
        return KeyEventDispatcher.dispatchKeyEvent(component, root, callback, event);
    }
}
