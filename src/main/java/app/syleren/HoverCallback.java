/*
 * Posts and cancels delayed work on the popup's subMenuHoverHandler, using the hovered menu as the
 * message token so that each menu's pending work can be dropped on its own. Enter clears
 * everything pending, finds the hovered menu among showingMenus, and posts a DispatchTask. That
 * task carries the menu shown after the hovered one, or null, together with the hovered item.
 */
package app.syleren;

import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

/**
 * The cascading popup's item hover listener: hovering an item of a menu on screen schedules, after
 * the submenu delay, the closing of the menu shown after it and the opening of the item's own
 * submenu (DispatchTask kind 0); leaving the item before then drops what was scheduled for its menu.
 */
public final class HoverCallback implements MenuItemHoverListener {
    /**
     * Held as Object and cast to CascadingPopup on each use.
     */
    public final Object popup;

    public HoverCallback(CascadingPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingPopup) this.popup).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) this.popup;
        // Only the latest hover counts: what an earlier hover scheduled is dropped.
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            // Matched by identity, not by equals.
            if (((SessionConfig) popup.showingMenus.get(i)).menu == menu) {
                index = i;
                break;
            }
        }
        // A menu that is no longer on screen schedules nothing.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // Example: with menus A, B and C showing, hovering in B passes C, while hovering in C, the
        // last one, passes null.
        SessionConfig nextInfo = nextIndex < size ? (SessionConfig) popup.showingMenus.get(nextIndex) : null;
        popup.subMenuHoverHandler.postAtTime(new DispatchTask(this, nextInfo, (MenuItemImpl) item, menu), menu,
                SystemClock.uptimeMillis() + CascadingPopup.SUBMENU_TIMEOUT_MS);
    }
}
