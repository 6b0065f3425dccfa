package app.syleren;

/*
 * Stand-in: appcompat internal role (MenuItemWrapperICS.OnActionExpandListenerWrapper) of
 * MenuItemWrapper that nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.MenuItem;

public class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper item;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(MenuItemWrapper item, MenuItem.OnActionExpandListener listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // The menuItem argument is ignored and the stored wrapper is passed on, whereas appcompat
        // looks up the wrapper of the item it is given.
        return listener.onMenuItemActionExpand(item);
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return listener.onMenuItemActionCollapse(item);
    }
}
