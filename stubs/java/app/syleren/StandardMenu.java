package app.syleren;

/*
 * Stand-in: appcompat internal role (the standard menu popup, StandardMenuPopup) of LayoutListener that
 * nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.View;

public class StandardMenu {
    public final ListPopupWindow popup;
    public View anchorView;

    public StandardMenu(ListPopupWindow popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
