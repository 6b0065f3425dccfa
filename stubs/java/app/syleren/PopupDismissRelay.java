package app.syleren;

/*
 * Stand-in: appcompat internal role (MenuPopupHelper's internal dismiss listener) of MenuPopupController
 * that nothing in the app builds or calls; here so that that class compiles.
 */

import android.widget.PopupWindow;

public class PopupDismissRelay implements PopupWindow.OnDismissListener {
    public final MenuPopupController controller;

    public PopupDismissRelay(MenuPopupController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.dismiss();
    }
}
