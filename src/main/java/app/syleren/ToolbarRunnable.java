/*
 * Deferred toolbar action, to be posted and run later; the kind given at construction selects
 * which of the two actions in the class comment runs.
 */
package app.syleren;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

/**
 * Kind 0 collapses the action view of the current menu item. Any other kind calls toolbar.invalidateMenu().
 */
public final class ToolbarRunnable implements Runnable {

    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (kind) {
            case 0: {
                MenuItemImpl menuItem;
                // Reads the toolbar's mExpandedMenuPresenter field by name, then that presenter's
                // mCurrentExpandedItem. If either is null, nothing is expanded and run returns
                // without a change.
                Object actionViewHolder = LibraryFields.get(toolbar, "mExpandedMenuPresenter");
                if (actionViewHolder == null) {
                    menuItem = null;
                } else {
                    menuItem = (MenuItemImpl) LibraryFields.get(actionViewHolder, "mCurrentExpandedItem");
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return;
            }
            default:
                toolbar.invalidateMenu();
                return;
        }
    }
}
