/*
 * Receives a menu's item selections and its presentation changes; each call passes the menu it
 * came from.
 */
package app.syleren;

import android.view.MenuItem;

/**
 * Told by a menu when one of its items is selected (onActionItemClicked; true when handled) and
 * when its presentation changes (onMenuChanged): an action mode's menu and a toolbar's menu report
 * to it.
 */
public interface MenuCallback {
    boolean onActionItemClicked(ActionMenu menu, MenuItem item);

    void onMenuChanged(ActionMenu menu);
}
