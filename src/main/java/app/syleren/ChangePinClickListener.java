/*
 * Click handler for the initial-PIN creation fragment, where the action code picks one of two
 * behaviours. Action 0 shows an info bottom sheet built from string and drawable resources. Any
 * other action first checks whether the view model holds typed input. If it does, the input goes
 * into the PIN store as a char array, the input and the pinChars buffer are cleared and dropped,
 * and a navigation event to the confirm screen is posted. Without input the click does nothing.
 */
package app.syleren;

import android.text.Editable;
import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment;
import guard.StringLookup;

public final class ChangePinClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeInitialPinCreateFragment fragment;

    public ChangePinClickListener(ChangeInitialPinCreateFragment changeInitialPinCreateFragment, int i) {
        this.action = i;
        this.fragment = changeInitialPinCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ChangeInitialPinCreateFragment changeInitialPinCreateFragment = this.fragment;
        String string = StringLookup.get(343);
        switch (i) {
            case 0:
                int i2 = ChangeInitialPinCreateFragment.defaultCode;
                Checks.checkNotNullParameter(changeInitialPinCreateFragment, string);
                BaseSheetFragment.showInfoBottomSheetFromResources$default(changeInitialPinCreateFragment, R.string.pt_change_initial_pin_info_header, R.string.pt_change_initial_pin_info_details, R.drawable.pt_illu_save_password_s, 8);
                return;
            default:
                int i3 = ChangeInitialPinCreateFragment.defaultCode;
                Checks.checkNotNullParameter(changeInitialPinCreateFragment, string);
                ChangePinCreateViewModel viewModel = changeInitialPinCreateFragment.getPinCreateViewModel();
                Editable editable = viewModel.currentInput;
                // Without input there is nothing to store, so no navigation event is posted.
                if (editable != null) {
                    char[] pinCharacters = UiExtensions.toCharArray(editable);
                    // Must run before the input is cleared below, because clearing empties the
                    // Editable the PIN was read from.
                    viewModel.pinStore.pin = pinCharacters;

                    Editable editable2 = viewModel.currentInput;
                    if (editable2 != null) {
                        editable2.clear();
                    }
                    // Nulling currentInput means a second click finds no input and returns without
                    // navigating again.
                    viewModel.currentInput = null;
                    char[] cArr = viewModel.pinChars;
                    if (cArr != null) {
                        // pinChars is passed to wipe before its reference is dropped, since it
                        // could not be reached afterwards.
                        UiExtensions.wipe(cArr);
                    }
                    viewModel.pinChars = null;
                    Utils.Companion.getClass();
                    BaseViewModel.postLiveData(viewModel.navigationEvents, new NavigationAction(R.id.pt_action_change_initial_pin_create_fragment_to_change_initial_pin_confirm_fragment));
                    return;
                }
                return;
        }
    }
}
