package app.syleren;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * Immutable holder pairing a menu with its anchor and position.
 */
public final class SessionConfig {

    public final MenuPopupWindow anchor;

    public final MenuBuilder menu;

    public final int position;

    public SessionConfig(MenuPopupWindow anchor, MenuBuilder menu, int i) {
        this.anchor = anchor;
        this.menu = menu;
        this.position = i;
    }
}
