/*
 * Handles clicks on the select-existing-device screen, and the kind passed to the constructor
 * picks what a click does. Kind 0 sets the onboarding mode to ACTIVATE on the view model's account
 * repository, calls clear(), and then navigates to the connection-transfer intro. Any other kind
 * only navigates to the registration-data selection screen.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectExistingDeviceFragment;

/**
 * One class serves several buttons, so the fragment decides the behaviour by the kind it passes
 * in.
 */
public final class ExistingDeviceClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectExistingDeviceFragment fragment;

    public ExistingDeviceClickListener(SelectExistingDeviceFragment selectExistingDeviceFragment, int i) {
        this.kind = i;
        this.fragment = selectExistingDeviceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SelectExistingDeviceFragment selectExistingDeviceFragment = this.fragment;
        switch (i) {
            case 0:
                // The view model is read on each click rather than stored, so the listener always
                // uses the fragment's current instance.
                DelegatingWrapper selectExistingDeviceViewModel = (DelegatingWrapper) selectExistingDeviceFragment.viewModel.getValue();
                OnboardingMode deviceAction = OnboardingMode.ACTIVATE;
                AccountRepository accountRepository = selectExistingDeviceViewModel.delegate;
                accountRepository.session = deviceAction;
                accountRepository.clear();
                // requireActivity() is cast to BaseNavActivity, so the fragment must be hosted by
                // that activity, or this cast throws.
                NavController navController = ((BaseNavActivity) selectExistingDeviceFragment.requireActivity()).getNavController();
                navController.navigate(new NavigationAction(R.id.pt_action_select_existing_device_fragment_to_connection_transfer_intro_fragment));
                return;
            default:
                NavController navController2 = ((BaseNavActivity) selectExistingDeviceFragment.requireActivity()).getNavController();
                navController2.navigate(new NavigationAction(R.id.pt_action_select_existing_device_fragment_to_select_registration_data_fragment));
                return;
        }
    }
}
