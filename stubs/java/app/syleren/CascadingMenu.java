package app.syleren;

/*
 * Stand-in: appcompat internal role (the cascading menu popup, CascadingMenuPopup) of LayoutListener that
 * nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.View;

import java.util.ArrayList;

public class CascadingMenu {
    /** The submenu popups shown, outermost first (MenuInfo each). */
    public final ArrayList showingMenus = new ArrayList();
    public View anchorView;

    /** Showing while its outermost popup is. */
    public boolean isShowing() {
        return showingMenus.size() > 0 && ((MenuInfo) showingMenus.get(0)).window.isShowing();
    }

    public void dismiss() {
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            MenuInfo info = (MenuInfo) showingMenus.get(i);
            if (info.window.isShowing()) {
                info.window.dismiss();
            }
        }
    }
}
