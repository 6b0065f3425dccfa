/*
 * Redeclares the two callbacks of the support library's MenuBuilder.Callback so that menu owners
 * implement them through this type; onMenuItemSelected returns whether the item was handled.
 */
package app.syleren;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told by a menu model when one of its items is selected and when its mode (shown as action
 * items or as a list) changes.
 */
public interface ActionModeProvider extends MenuBuilder.Callback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
