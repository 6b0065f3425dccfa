package app.syleren;

/*
 * Stand-in: Material internal role (the navigation bar's menu presenter interface) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenterBase {
    void initForMenu(Context context, MenuModel menu);

    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuItemModel item);

    boolean collapseItemActionView(MenuItemModel item);

    int getId();

    Parcelable saveState();

    void restoreState(Parcelable state);
}
