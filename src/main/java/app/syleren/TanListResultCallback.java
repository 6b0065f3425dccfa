/*
 * Both kinds take the same path: kind is stored but never read in onActivityResult, so only the
 * result code decides whether the list reloads.
 */
package app.syleren;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

/**
 * The answer of the activities the TAN list starts for a result: 0 the onboarding (a connection
 * may have been added), 1 the connection transfer (a connection may have been sent away). Either
 * way the list may be out of date, so it is loaded again.
 */
public final class TanListResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TanListFragment fragment;
    public final int kind;

    public TanListResultCallback(TanListFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled onboarding or transfer changed nothing.
        if (result == null || result.getResultCode() != android.app.Activity.RESULT_OK) {
            return;
        }
        // Only RESULT_OK reaches this call; RESULT_CANCELED and any other code return above
        // without touching the view model.
        this.fragment.getViewModel().startRefresh();
    }
}
