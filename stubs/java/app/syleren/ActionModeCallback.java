package app.syleren;

/*
 * Stand-in: appcompat internal role (ActionMode.Callback as WindowDecorActionBar's mode calls it) of
 * ActionModeImpl that nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onPrepare(BaseActionMode mode, ActionMenu menu);

    void onDestroy(BaseActionMode mode);

    boolean onItemClicked(BaseActionMode mode, MenuItem item);
}
