/*
 * Context-menu listener that checks the menu is non-null and passes it to
 * BuildersKt.keepOnlyPasteItems.
 */
package app.syleren;

import android.view.ContextMenu;
import android.view.View;

public final class ContextMenuListener implements View.OnCreateContextMenuListener {
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Checks.checkNotNull(menu);
        BuildersKt.keepOnlyPasteItems(menu);
    }
}
