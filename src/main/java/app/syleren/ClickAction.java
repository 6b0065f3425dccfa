package app.syleren;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferWarningFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment;

/**
 * The click handler of a screen's single button; the variant picks the screen, the target is that
 * screen (or adapter).
 */
public final class ClickAction implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ClickAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // The transfer from the old device failed for good: the QR code button leads back to
                // the choice of the new device and on to registering with the connection's QR code,
                // leaving the transfer screens off the back stack.
                ConnectionTransferWarningFragment fragment = (ConnectionTransferWarningFragment) this.target;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack(R.id.pt_select_existing_device_fragment, false);
                navController.navigate(R.id.pt_action_select_existing_device_fragment_to_select_registration_data_fragment);
                return;
            }
            case 4: {
                // The SMS success screen's request-again button: the reset request goes out once more
                // in the model's scope, tracked with its other jobs.
                SmsRequestViewModel viewModel = ((RequestSmsSuccessFragment) this.target).getViewModel();
                BuildersKt.addTimeoutTask(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, new ResendSmsBlock(viewModel), 2), viewModel.resourceProvider);
                return;
            }
            case 6: {
                // The password confirmation's button: the entered app password is checked in the
                // model's scope; ParseResponseCoroutine posts the outcome to approvalState.
                PasswordAuthenticationFragment fragment = (PasswordAuthenticationFragment) this.target;
                ResponseOwner owner = (ResponseOwner) fragment.viewModel.getValue();
                char[] password = UiExtensions.toCharArray(fragment.binding.setPasswordEdit.getText());
                CoroutineUtil.launch(ViewModelKt.getViewModelScope(owner), owner.ioDispatcher, new ParseResponseCoroutine(owner, password, null), 2);
                return;
            }
            default:
                // Variants 1, 7, 8, 9 and 11 (credentials intro, change-password
                // screens, TAN list advertisement) are not worked out yet.
                throw new IllegalStateException("ClickAction variant " + this.variant);
        }
    }
}
