package app.syleren;

/*
 * Stand-in: appcompat internal role (CascadingMenuPopup's CascadingMenuInfo, one shown submenu) of
 * LayoutListener that nothing in the app builds or calls; here so that that class compiles.
 */

public class MenuInfo {
    public final ListPopupWindow window;

    public MenuInfo(ListPopupWindow window) {
        this.window = window;
    }
}
