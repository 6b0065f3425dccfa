package app.syleren;

/*
 * Stand-in: appcompat internal role (MenuItemWrapperICS.ActionProviderWrapper) of MenuItemWrapper that
 * nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.ActionProvider;

public class MenuItemData {
    public final MenuItemWrapper item;
    public final ActionProvider actionProvider;

    public MenuItemData(MenuItemWrapper item, ActionProvider actionProvider) {
        this.item = item;
        this.actionProvider = actionProvider;
    }
}
