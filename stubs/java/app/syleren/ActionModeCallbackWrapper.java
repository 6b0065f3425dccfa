package app.syleren;

/*
 * Stand-in: appcompat internal role (the window callback's ActionMode.Callback wrapper) of
 * ActionModeImpl that nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

public class ActionModeCallbackWrapper implements ActionModeCallback {
    public final ActionMode.Callback callback;

    public ActionModeCallbackWrapper(ActionMode.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onPrepare(BaseActionMode mode, ActionMenu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public void onDestroy(BaseActionMode mode) {
        callback.onDestroyActionMode(mode);
    }

    @Override
    public boolean onItemClicked(BaseActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }
}
