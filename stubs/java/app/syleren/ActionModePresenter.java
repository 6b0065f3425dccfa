package app.syleren;

/*
 * Stand-in: appcompat internal role (WindowDecorActionBar, the owner of an action mode) of
 * ActionModeImpl that nothing in the app builds or calls; here so that that class compiles.
 */

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class ActionModePresenter {
    public Context context;
    public ActionBarContextView contextView;
    public ActionBarOverlayLayout overlayLayout;
    public boolean hideOnContentScroll;
    /** The mode on screen; only it may act. */
    public ActionModeImpl actionMode;
    public boolean deferDestroy;
    public ActionModeImpl deferredActionMode;
    public ActionModeCallback deferredCallback;

    /** Shows the context bar for a mode, hides it when the mode ends. */
    public void animateToMode(boolean toActionMode) {
        // Sets visibility at once; appcompat's WindowDecorActionBar fades the context view in or
        // out.
        if (contextView != null) {
            contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
        }
    }
}
