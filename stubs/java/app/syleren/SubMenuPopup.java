package app.syleren;

/*
 * Stand-in: appcompat internal role (ActionMenuPresenter's overflow and submenu popups) of
 * ActionMenuPresenter that nothing in the app builds or calls; here so that class compiles.
 */

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class SubMenuPopup {
    public final MenuPopupHelper popup;
    public final View anchorView;
    public boolean forceShowIcon;

    public SubMenuPopup(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View anchorView) {
        this.anchorView = anchorView;
        this.popup = new MenuPopupHelper(context, menu, anchorView, false,
                androidx.appcompat.R.attr.actionOverflowMenuStyle);
        // The presenter's callback (ContentInfoWrapper kind 2) hears of opened submenus and closes.
        this.popup.setPresenterCallback(presenter.overflowTasks);
    }

    public boolean isShowing() {
        return this.popup.isShowing();
    }

    /**
     * showTitle is ignored here, and the offsets choose it instead: MenuPopupHelper.show(x, y)
     * always shows the title and show() never does.
     */
    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            this.popup.show(x, y);
        } else {
            this.popup.show();
        }
    }
}
