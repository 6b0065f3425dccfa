/*
 * Declares callbacks for a menu being opened with its adapter and for an item being selected.
 */
package app.syleren;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuAdapter;

public interface MenuItemListener {
    void onMenuOpened(MenuModel menu, MenuAdapter adapter);

    void onMenuItemSelected(MenuModel menu, MenuItem item);
}
