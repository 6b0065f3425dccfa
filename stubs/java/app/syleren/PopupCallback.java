package app.syleren;

/*
 * Stand-in: appcompat internal role (ActionMenuPresenter's popup callback for item views) of
 * ActionMenuPresenter that nothing in the app builds or calls; here so that class compiles.
 */

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.ShowableListMenu;

public final class PopupCallback extends ActionMenuItemView.PopupCallback {
    public final ActionMenuPresenter presenter;

    public PopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }

    // The list of the submenu popup that an item view opened, if one is open.
    @Override
    public ShowableListMenu getPopup() {
        SubMenuPopup actionPopup = this.presenter.actionPopup;
        return actionPopup != null ? (ShowableListMenu) actionPopup.popup.getPopup() : null;
    }
}
