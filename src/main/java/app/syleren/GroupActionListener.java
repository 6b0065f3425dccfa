/*
 * Handles one click on the group change screen, choosing the action by the kind fixed at
 * construction and reading the fragment's view model anew each time. Editing navigates with the
 * selected group id. Saving launches a save job on the IO dispatcher. Deleting shows a
 * confirmation sheet whose callback passes the work on to FragmentActionHandler.
 */
package app.syleren;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeDevicesFragment;

import kotlinx.coroutines.Dispatchers;

/**
 * The buttons of the group change screen: 0 edits the group's name and icon, 1 saves the group's
 * changes, any other kind asks before deleting the group.
 */
public final class GroupActionListener implements View.OnClickListener {
    public final CasGroupChangeDevicesFragment fragment;
    public final int kind;

    public GroupActionListener(CasGroupChangeDevicesFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Held in a final local so that the anonymous callback below can reach it.
        final CasGroupChangeDevicesFragment fragment = this.fragment;
        DeviceGroupPresenter viewModel = fragment.getViewModel();
        switch (this.kind) {
            case 0:
                // The id is read at click time, so the settings screen gets whichever group is
                // selected at that moment.
                NavHostFragment.findNavController(fragment).navigate(new CasGroupChangeSettingsArgs(viewModel.selectedGroupId));
                return;
            case 1:
                // The save runs in the view model's scope, so it outlives a rotation of the screen.
                CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new GroupChangeSaveJob(viewModel, null), 2);
                return;
            // Any kind other than 0 and 1 shows the delete sheet.
            default:
                // The group is deleted only once the user confirms (the sheet's positive button).
                fragment.showAttentionBottomSheet(
                        fragment.getString(R.string.pt_cas_group_change_delete_group_bottom_sheet_title),
                        fragment.getString(R.string.pt_cas_group_change_delete_group_bottom_sheet_details),
                        new AttentionCallback() {
                            @Override
                            public void onFailure() {
                                // A new FragmentActionHandler of kind 3 is built for each
                                // confirmation and gets the fragment captured above.
                                new FragmentActionHandler(fragment, 3).onFailure();
                            }

                            // onCancel does nothing, so that path leaves the group as it is.
                            @Override
                            public void onCancel() {
                            }
                        },
                        AttentionType.DEFAULT,
                        fragment.getString(R.string.pt_cas_group_change_delete_group_bottom_sheet_positive_button_text),
                        fragment.getString(R.string.pt_cas_group_change_delete_group_bottom_sheet_negative_button_text),
                        true);
        }
    }
}
