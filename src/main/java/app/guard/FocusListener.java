/*
 * Forwards every window focus change, gained or lost, to a static native method, with no Java-side
 * logic.
 */
package app.guard;

import android.view.ViewTreeObserver;

public class FocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public static native void a(boolean hasFocus);

    public FocusListener() {
        super();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        a(hasFocus);
    }

}
