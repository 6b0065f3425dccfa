package app.syleren;

/*
 * Stand-in: androidx.core internal role (KeyEventDispatcher.Component of ComponentActivity) of
 * BaseActivity that nothing in the app builds or calls; here so that that class compiles. It is the
 * public androidx.core.view.KeyEventDispatcher.Component under the name BaseActivity implements.
 */

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public interface KeyDispatcher extends KeyEventDispatcher.Component {
    /** Hands the key event to the activity's own (super) dispatch. */
    boolean dispatchKey(KeyEvent event);

    @Override
    default boolean superDispatchKeyEvent(KeyEvent event) {
        return dispatchKey(event);
    }
}
