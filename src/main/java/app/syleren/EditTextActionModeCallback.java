/*
 * Trims the text-selection toolbar of secret fields to paste alone. The trim runs both when the
 * action mode is created and on every prepare, because the field rebuilds the menu.
 */
package app.syleren;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Selection and insertion toolbar of the app's secret fields (BuildersKt.installSelectionCallbacks):
 * like ContextMenuListener for the context menu, it leaves only paste, so that no copy, cut, share
 * or autofill item can take the text out of the field.
 */
public final class EditTextActionModeCallback implements ActionMode.Callback {

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Checks.checkNotNull(menu);
        BuildersKt.keepOnlyPasteItems(menu);
        // Returning true lets the trimmed toolbar show; false would cancel the action mode.
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Checks.checkNotNull(menu);
        // The field fills the menu again each time the selection changes.
        BuildersKt.keepOnlyPasteItems(menu);
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Paste is left to the field itself.
        return false;
    }

    /**
     * Nothing was set up that would need releasing.
     */
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
