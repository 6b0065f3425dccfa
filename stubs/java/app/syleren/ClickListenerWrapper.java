package app.syleren;

/*
 * Stand-in: appcompat internal role (MenuItemWrapperICS.OnMenuItemClickListenerWrapper) of
 * MenuItemWrapper that nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.MenuItem;

public class ClickListenerWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuItemWrapper item;
    public final MenuItem.OnMenuItemClickListener listener;

    public ClickListenerWrapper(MenuItemWrapper item, MenuItem.OnMenuItemClickListener listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The listener is told about the wrapper it was set on.
        return listener.onMenuItemClick(item);
    }
}
