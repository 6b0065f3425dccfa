// Stand-in: Material's BaseTransientBottomBar show-animation listener, an internal role of
// SnackbarRunnable that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import android.animation.AnimatorListenerAdapter;

public final class BarAnimatorListener extends AnimatorListenerAdapter {
    public final TransientBar bar;
    public final int kind;

    public BarAnimatorListener(TransientBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }
}
