/*
 * Decides what a back press does on the CAS screens that register this callback, using kind to
 * choose both what is cleared and how far navigation goes back.
 */
package app.syleren;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeDevicesFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;

/**
 * Back on the CAS screens. 5 (group change) and 6 (group creation settings) drop the unsaved edits
 * of the group before going back, as Up does; any other kind (user deactivation) goes back to the
 * connections, as its cancel does.
 */
public final class CasBackCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public CasBackCallback(Fragment fragment, int kind) {
        // Passing true enables the callback from the start, so once registered it takes every back
        // press until it is removed or disabled.
        super(true);
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 5:
                ((CasGroupChangeDevicesFragment) this.fragment).getViewModel().groupData.reset();
                // The view model is reset before the pop, so the previous screen never sees the
                // dropped edits. Kind 5 requires fragment to be a CasGroupChangeDevicesFragment
                // and kind 6 a CasGroupCreationSettingsFragment, or the cast throws.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            case 6:
                ((CasGroupCreationSettingsFragment) this.fragment).getViewModel().host.reset();
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            default:
                // With inclusive false, the connections destination stays and every entry above it
                // is removed.
                NavHostFragment.findNavController(this.fragment).popBackStack(R.id.pt_connections_fragment, false);
        }
    }
}
