package app.syleren;

/*
 * Stand-in: Material internal role (a navigation bar item's view) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.content.Context;
import android.widget.FrameLayout;

public class NavItemView extends FrameLayout {
    public BadgeIcon badge;
    public int labelVisibilityMode;
    public boolean shifting;
    public MenuItemModel item;

    public NavItemView(Context context) {
        super(context);
    }

    public void setBadge(BadgeIcon badge) {
        this.badge = badge;
    }

    public void setLabelVisibilityMode(int mode) {
        this.labelVisibilityMode = mode;
    }

    public void setShifting(boolean shifting) {
        this.shifting = shifting;
    }

    /**
     * Only stores the item, unlike Material's, which also shows its title and icon.
     */
    public void initialize(MenuItemModel item) {
        this.item = item;
    }
}
