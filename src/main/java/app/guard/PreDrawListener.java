/*
 * A static native method decides each pre-draw pass; returning false cancels that drawing pass.
 */
package app.guard;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public static native boolean a();

    public PreDrawListener() {
        super();
    }

    @Override
    public boolean onPreDraw() {
        return a();
    }

}
