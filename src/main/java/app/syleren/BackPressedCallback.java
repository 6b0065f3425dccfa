/*
 * Back-press handler that pops the host's navigation graph and finishes the activity once nothing
 * is left to pop.
 */
package app.syleren;

import androidx.activity.OnBackPressedCallback;

import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationActivity;

/**
 * Back handling of an activity hosting a graph (kind 1: the CAS migration): back goes up the
 * graph while there is a screen to go back to, and closes the activity on its first screen (which
 * CasMigrationActivity.finish turns into "nothing left to migrate").
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final CasMigrationActivity activity;
    public final int kind;

    public BackPressedCallback(CasMigrationActivity activity, int kind) {
        // Enabled from construction, so it takes every back press while it is registered.
        super(true);
        Checks.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // popBackStack returns false when the current screen is the graph's start, and that is the
        // only case that finishes the activity.
        if (!this.activity.getNavController().popBackStack()) {
            this.activity.finish();
        }
    }
}
