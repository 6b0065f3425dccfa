package app.syleren;

/*
 * Stand-in: appcompat internal role (MenuBuilder, the menu of an action mode) of ActionModeImpl
 * that nothing in the app builds or calls; here so that that class compiles. Over the real MenuBuilder.
 */

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuBuilder extends MenuBuilder implements ActionMenu {
    public int defaultShowAsAction;
    public MenuCallback callback;

    public ActionMenuBuilder(Context context) {
        super(context);
    }

    /** Item changes are collected until resumeUpdates. */
    public void suspendUpdates() {
        stopDispatchingItemsChanged();
    }

    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
