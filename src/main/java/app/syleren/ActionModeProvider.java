package app.syleren;

import android.view.MenuItem;

/**
 * Told by a menu model when one of its items is selected and when its mode (shown as action
 * items or as a list) changes.
 */
public interface ActionModeProvider {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
