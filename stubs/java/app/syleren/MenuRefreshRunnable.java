package app.syleren;

/*
 * Stand-in: appcompat internal role (the toolbar action bar's menu invalidator, kind 1) of
 * ToolbarBackedActionBar that nothing in the app builds or calls; here so that class compiles.
 */

import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuRefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MenuRefreshRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            throw new IllegalStateException("MenuRefreshRunnable kind " + this.kind);
        }
        // Rebuilds the options menu from the window callback, as one batch of item changes.
        ToolbarBackedActionBar actionBar = (ToolbarBackedActionBar) this.target;
        Menu menu = actionBar.getMenu();
        MenuBuilder builder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
        if (builder != null) {
            builder.stopDispatchingItemsChanged();
        }
        try {
            menu.clear();
            if (!actionBar.windowCallback.onCreatePanelMenu(0, menu)
                    || !actionBar.windowCallback.onPreparePanel(0, (View) null, menu)) {
                menu.clear();
            }
        } finally {
            if (builder != null) {
                builder.startDispatchingItemsChanged();
            }
        }
    }
}
