// Stand-in: Material's BaseTransientBottomBar.SnackbarBaseLayout, an internal role of
// SnackbarRunnable that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import android.content.Context;
import android.widget.FrameLayout;

public class TransientBarLayout extends FrameLayout {
    /** 0 slides the bar in, 1 fades and scales it. */
    public int animationMode;

    public TransientBarLayout(Context context) {
        super(context);
    }

    public int getAnimationMode() {
        return animationMode;
    }
}
