package app.syleren;

/*
 * Stand-in: appcompat internal role (the toolbar wrapper's navigation click) of
 * ToolbarWidgetWrapper that nothing in the app builds or calls; here so that class compiles.
 */

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItem;

public final class NavigationClickListener implements View.OnClickListener {
    public final ToolbarWidgetWrapper wrapper;
    public final ActionMenuItem homeItem;

    public NavigationClickListener(ToolbarWidgetWrapper wrapper) {
        this.wrapper = wrapper;
        this.homeItem = new ActionMenuItem(wrapper.toolbar.getContext(), 0, android.R.id.home, 0, 0,
                wrapper.title);
    }

    // The navigation button is the home item of the options menu, once the menu was prepared.
    @Override
    public void onClick(View view) {
        if (this.wrapper.windowCallback != null && this.wrapper.menuPrepared) {
            this.wrapper.windowCallback.onMenuItemSelected(0, this.homeItem);
        }
    }
}
