package app.syleren;

import androidx.appcompat.widget.Toolbar;

/**
 * Kind 0 collapses the action view of the current menu item. Any other kind calls toolbar.n().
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
                ExpandableMenuItem menuItem;
                ActionViewHolder actionViewHolder = toolbar.p1;
                // With no holder or no item, there is nothing to collapse and the run has no
                // effect.
                if (actionViewHolder == null) {
                    menuItem = null;
                } else {
                    menuItem = actionViewHolder.menuItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return;
            }
            default:
                toolbar.n();
                return;
        }
    }
}
