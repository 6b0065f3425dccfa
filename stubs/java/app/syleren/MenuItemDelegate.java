package app.syleren;

/*
 * Stand-in: androidx.core internal role (SupportMenuItem, the menu item that MenuItemWrapperICS wraps)
 * of MenuItemWrapper that nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.MenuItem;

public interface MenuItemDelegate extends MenuItem {
    /** The action provider data set through setActionProviderData, or null. */
    MenuItemData getData();

    MenuItem setActionProviderData(MenuItemData data);

    MenuItem setContentDescriptionCompat(CharSequence contentDescription);

    MenuItem setTooltipTextCompat(CharSequence tooltipText);
}
