package app.syleren;

/*
 * Stand-in: Material internal role (the navigation bar's menu view) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

public class NavBarMenuView extends FrameLayout {
    public MenuModel menu;
    public int selectedItemId;
    public int selectedItemPosition;
    public final SparseArray<BadgeIcon> badgeDrawables = new SparseArray<>();
    public NavItemView[] buttons;
    public MenuTransition transition;
    /** -1 auto, 0 labeled with shifting, other modes never shift. */
    public int labelVisibilityMode = -1;
    public NavBarPresenter presenter;

    public NavBarMenuView(Context context) {
        super(context);
    }

    /** Drops the item views: nothing builds them here. */
    public void buildMenuView() {
        removeAllViews();
        buttons = null;
    }

    public MenuModel getMenu() {
        return menu;
    }
    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }
    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }
    public int getSelectedItemId() {
        return selectedItemId;
    }

    public SparseArray<BadgeIcon> getBadgeDrawables() {
        return badgeDrawables;
    }
}
