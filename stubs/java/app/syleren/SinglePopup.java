package app.syleren;

/*
 * Stand-in: appcompat internal role (StandardMenuPopup, the one-level menu popup) of MenuPopupController
 * that nothing in the app builds or calls; here so that that class compiles.
 */

import android.content.Context;
import android.view.View;

public class SinglePopup extends PopupMenuBase {
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final Context context;
    public final MenuModel menu;
    public final boolean overflowOnly;

    /**
     * This only stores its arguments, where appcompat's StandardMenuPopup also builds its menu
     * adapter and popup window.
     */
    public SinglePopup(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuModel menu, boolean overflowOnly) {
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.context = context;
        this.anchorView = anchorView;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }
}
