package app.syleren;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuOpened(MenuModel menu, MenuEntry adapter);

    void onMenuItemSelected(MenuModel menu, MenuItem item);
}
