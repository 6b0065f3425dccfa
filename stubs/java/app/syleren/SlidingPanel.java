package app.syleren;

import android.view.View;

/**
 * Stand-in: library internal role (a panel that slides its view sideways) of SlideAnimationListener's
 * owner that nothing in the app builds or calls; here so that class compiles.
 */
public abstract class SlidingPanel {
    public final View view;

    public SlidingPanel(View view) {
        this.view = view;
    }

    /** Puts the view at the translation and offset, shown or hidden. */
    public abstract void update(float translation, int offset, boolean visible);
}
