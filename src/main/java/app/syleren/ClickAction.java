/*
 * Runs one of several screens' button actions from a single listener type. The creator picks a
 * variant and passes the object that variant works on, and onClick casts target to that variant's
 * screen or adapter and acts on it. Each case moves through the fragment's NavController, starts a
 * coroutine in the screen's view model or ends the activity, then returns at once, so only one
 * action runs per click. Nothing is cached between clicks, so the screen's current state is read
 * afresh each time.
 */
package app.syleren;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferWarningFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment;
import com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.confirm.ChangePasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;

/**
 * The click handler of a screen's single button; the variant picks the screen, the target is that
 * screen (or adapter).
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * Picks the case in onClick and is fixed at construction. The cases shown are 0 to 9 and 11,
     * and each needs target to be of the type it casts to; a mismatch fails with
     * ClassCastException on the first click, not at construction.
     */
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
                // With inclusive false, everything above the device-choice destination is popped
                // but that destination stays current, so the next action, which starts from it,
                // can be resolved. If the destination is not on the stack, nothing is popped and
                // navigate looks the action up from the current screen, throwing
                // IllegalArgumentException if that screen has no such action.
                navController.popBackStack(R.id.pt_select_existing_device_fragment, false);
                navController.navigate(R.id.pt_action_select_existing_device_fragment_to_select_registration_data_fragment);
                return;
            }
            case 1:
                // The credentials intro's button: on to the login it announces (the graph has no
                // action out of the intro, so by destination id).
                NavHostFragment.findNavController((OnlineBankingCredentialsIntroFragment) this.target).navigate(R.id.pt_online_banking_credentials_fragment);
                return;
            case 2: {
                // The letter request's continue: the reset code goes by letter in the model's scope,
                // tracked with its other jobs, as the SMS request's send; the screen follows the
                // outcome through navigationEvents.
                RequestLetterViewModel viewModel = (RequestLetterViewModel) ((RequestLetterFragment) this.target).getViewModel();
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, new RequestLetterViewModel.LetterRequest(viewModel, null), 2), viewModel.activeJobs);
                return;
            }
            case 3:
                // The letter is on its way: nothing is left to do here, the onboarding ends as back
                // ends it on this screen (FragmentObserver 13).
                ((RequestLetterSuccessFragment) this.target).requireActivity().finish();
                return;
            case 4: {
                // The SMS success screen's request-again button: the reset request goes out once more
                // in the model's scope, tracked with its other jobs.
                SmsRequestViewModel viewModel = ((RequestSmsSuccessFragment) this.target).getViewModel();
                BuildersKt.addTimeoutTask(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, new ResendSmsBlock(viewModel), 2), viewModel.resourceProvider);
                return;
            }
            case 5:
                // The TAN medium choice's confirm: the tapped device is kept for the reset, which goes
                // on to the birthday step; without a choice nothing happens.
                ((SelectTanMediumFragment) this.target).getViewModel().confirm();
                return;
            case 6: {
                // The password confirmation's button: the entered app password is checked in the
                // model's scope; ParseResponseCoroutine posts the outcome to approvalState.
                PasswordAuthenticationFragment fragment = (PasswordAuthenticationFragment) this.target;
                // The model comes from the fragment's viewModel holder and is cast to
                // ResponseOwner; the check runs on that model's ioDispatcher.
                ResponseOwner owner = (ResponseOwner) fragment.viewModel.getValue();
                char[] password = UiExtensions.toCharArray(fragment.binding.setPasswordEdit.getText());
                CoroutineUtil.launch(ViewModelKt.getViewModelScope(owner), owner.ioDispatcher, new ParseResponseCoroutine(owner, password, null), 2);
                return;
            }
            case 7:
                // The confirm button of the password change: the database keys are re-wrapped
                // under the new password.
                ((ChangePasswordConfirmViewModel) ((ChangePasswordConfirmFragment) this.target).viewModel.getValue()).confirm();
                return;
            case 8: {
                // The current password's continue button: the typed password is checked; wrong
                // ones count toward the lock (ChangePasswordCoroutine).
                ChangePasswordLoginViewModel viewModel = ((ChangePasswordLoginFragment) this.target).getViewModel();
                // Unlike case 6, the check runs on the model's own dispatcher, and its job goes to
                // ClientInfo.dispatchCoroutine together with the model's jobs.
                char[] password = UiExtensions.toCharArray(((ChangePasswordLoginFragment) this.target).binding.passwordEdit.getText());
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, new ChangePasswordCoroutine(viewModel, password, null), 2), viewModel.jobs);
                return;
            }
            case 9: {
                // The password was changed: the finish button ends the activity with result 1, as
                // back does there (FragmentObserver 17).
                androidx.fragment.app.FragmentActivity activity = ((androidx.fragment.app.Fragment) this.target).requireActivity();
                // The result has to be set before finish, because a result set after finish no
                // longer reaches the caller, which would then see RESULT_CANCELED instead of 1.
                activity.setResult(1);
                activity.finish();
                return;
            }
            case 11: {
                // The TAN list's advertisement badge (its row shows while the app that AppConfig's
                // advertisementPackage names is missing): the app is started by its launch intent
                // with the flags ActionClickListener3 gives it, and without one its store page
                // opens with a VIEW intent, as ActionClickListener3 opens its page.
                com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment fragment = ((TanListAdapter) this.target).fragmentSource.fragment;
                String packageName = ((AppConfig) fragment.getAppState()).getConfig().advertisementPackage;
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and that null selects the store fallback below.
                android.content.Intent launchIntent = fragment.requireContext().getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    fragment.startActivity(launchIntent.addFlags(335577088));
                } else {
                    fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            default:
                // Variant 10 has no case and lands here, as does any value below 0 or above 11;
                // the message names the variant, so a wrongly wired listener shows in the crash.
                throw new IllegalStateException("ClickAction variant " + this.variant);
        }
    }
}
