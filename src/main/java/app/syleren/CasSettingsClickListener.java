/*
 * Handles clicks on the CAS connection settings screen, with behavior chosen by the action code
 * fixed at construction. Codes 0 and 1 post navigation events to the loadState live data of the
 * fragment's view model. Any other code shows a warning bottom sheet that asks for confirmation of
 * user deactivation and is wired to a FragmentActionHandler bound to the same fragment.
 */
package app.syleren;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;

import strings.StringStore;

public final class CasSettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else for the default branch.
     */
    public final int action;
    public final CasConnectionSettingsFragment fragment;

    public CasSettingsClickListener(final CasConnectionSettingsFragment cas, int i) {
        this.action = i;
        this.fragment = cas;
    }

    @Override
    public final void onClick(final View view) {
        int currentAction = this.action;
        final CasConnectionSettingsFragment fragment = this.fragment;
        // Parameter name passed to each null check on the fragment below.
        String fragmentParamName = StringStore.get(2961);

        switch (currentAction) {
            case 0:
                int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(fragment, fragmentParamName);
                StateViewModel viewModel = fragment.getViewModel();
                MutableLiveData events = viewModel.loadState;
                SettingsDirections.Companion.getClass();
                // intervalMillis is read at click time, so the posted ConnectionDirection carries
                // the view model's value at the moment of the click.
                BaseViewModel.postLiveData(events, new ConnectionDirection(viewModel.intervalMillis));
                break;
            case 1:
                defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(fragment, fragmentParamName);
                MutableLiveData settingsEvents = fragment.getViewModel().loadState;
                SettingsDirections.Companion.getClass();
                // The posted action's id leads from the CAS connection settings to the group
                // creation settings.
                BaseViewModel.postLiveData(settingsEvents, new NavigationAction(R.id.pt_cas_connection_settings_fragment_to_cas_group_creation_settings_fragment));
                break;
            default:
                defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(fragment, fragmentParamName);
                final String title = fragment.getString(R.string.pt_cas_connection_settings_deactivate_user_bottom_sheet_title);
                Checks.checkNotNullNamed(title, "getString(...)");
                final String description = fragment.getString(R.string.pt_cas_connection_settings_deactivate_user_bottom_sheet_details);
                Checks.checkNotNullNamed(description, "getString(...)");
                // The title, details and both button texts come from string resources.
                // FragmentActionHandler with code 1 is passed as the handler, and 64 is passed
                // through unchanged to the defaults helper.
                BaseSheetFragment.showAttentionBottomSheetWithDefaults$default(fragment, title, description, new FragmentActionHandler(fragment, 1), AttentionType.WARNING, fragment.getString(R.string.pt_cas_connection_settings_deactivate_user_bottom_sheet_positive_button_text), fragment.getString(R.string.pt_cas_connection_settings_deactivate_user_bottom_sheet_negative_button_text), 64);
        }
    }
}
