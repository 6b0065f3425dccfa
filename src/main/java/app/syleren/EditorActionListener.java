/*
 * Maps the keyboard's editor action on a screen's text field to that screen's own submit step.
 * Each listener is built with a host fragment and a kind number. onEditorAction first checks
 * whether the host is the online-banking credentials screen; otherwise it switches on kind, casts
 * the host to the matching fragment type and checks it is non-null. For the done action the chosen
 * case presses an enabled submit or continue button, moves focus to a field, or starts a bank
 * lookup, and returns true so the action counts as handled. Any other action returns false and
 * changes nothing.
 */
package app.syleren;


import android.widget.EditText;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.confirm.ChangeInitialCasPasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create.ChangeInitialCasPasswordCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.confirm.ChangeInitialPinConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber.EnterCardNumberFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;
import com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.confirm.ChangePasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.create.ChangePasswordCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;

import app.syleren.StringTable;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
public final class EditorActionListener implements
        TextView.OnEditorActionListener {

    /**
     * Chooses the fragment type that host is cast to in onEditorAction: values 0 to 14 name
     * particular screens, and any other value falls to the default case. A kind that does not
     * match the host's real class throws ClassCastException at the cast.
     */
    public final int kind;

    /**
     * The fragment whose views and view model every case drives.
     */
    public final BaseFragment host;

    /**
     * The constructor takes the host first and the kind second, the reverse of the field order.
     */
    public EditorActionListener(BaseFragment baseSheetFragment, int i) {
        this.kind = i;
        this.host = baseSheetFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        // z and handled both start true. A case sets them false, or bypasses them with return
        // false, only when the action is not done, so every case returns true exactly for done.
        boolean z = true;


        BaseFragment host;

        host = this.host;

        boolean handled = true;
        // The credentials screen sets kinds 0 and 1 on its own fields (pin, activation password),
        // which the password screens use too: there done submits through its confirm button.
        if (host instanceof OnlineBankingCredentialsFragment) {
            // The host type is tested before the switch, so these listeners never reach the kind 0
            // and kind 1 casts to the password fragments, which would fail for this host.
            MaterialButton confirmButton = ((OnlineBankingCredentialsFragment) host).binding.confirmButton;
            // A disabled button is left alone, but done is still reported as handled, so the
            // keyboard action is consumed without submitting.
            if (i == 6 && confirmButton.isEnabled()) {
                confirmButton.callOnClick();
            }
            return i == 6;
        }
        // Each screen reacts only to the IME "done" action (6).
        switch (this.kind) {
            // Each case below casts host without an instanceof check, so whoever creates the
            // listener must pair the kind with the right fragment.
            case 0:
                ConfirmPasswordFragment confirmPasswordFragment =
                        (ConfirmPasswordFragment) host;
                int i2 = ConfirmPasswordFragment.DEFAULT_VALUE;
                int h = 2309;
                // The message is looked up in StringTable by index. This check, and the matching
                // one in every case, runs before the action is tested, so non-done actions pass
                // through it too.
                Checks.checkParamNotNull(confirmPasswordFragment ,
                        StringTable.get(h));
                // For example, action 6 with the submit button disabled leaves the screen
                // unchanged yet returns true, while action 5 returns false.
                if (i != 6) {
                    z = false;
                } else {
                    if (confirmPasswordFragment.binding.submitButton.isEnabled()) {
                        confirmPasswordFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
            case 1:
                CreatePasswordFragment createPasswordFragment =
                        (CreatePasswordFragment) host;
                int i3 = CreatePasswordFragment.DEFAULT_VALUE;
                int h1 = 2309;
                Checks.checkParamNotNull(createPasswordFragment ,
                        StringTable.get(h1));
                if (i != 6) {
                    z = false;
                } else {
                    if (createPasswordFragment.binding.submitButton.isEnabled()) {
                        createPasswordFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;

            case 2:
                LoginFragment loginFragment =
                        (LoginFragment) host;
                int i4 = LoginFragment.DEFAULT_INDEX;
                int h2 = 2309;
                Checks.checkParamNotNull(loginFragment ,
                        StringTable.get(h2));
                // Uses handled instead of z, with the same outcome: true only for done.
                if (i != 6) {
                    handled = false;
                } else {
                    if (loginFragment.binding.submitButton.isEnabled()) {
                        loginFragment.binding.submitButton.callOnClick();
                    }
                }
                return handled;
            case 3:
                ReloginFragment reloginFragment =
                        (ReloginFragment) host;
                int i5 = ReloginFragment.DEFAULT_INDEX;
                int h3 = 2309;
                Checks.checkParamNotNull(reloginFragment ,
                        StringTable.get(h3));
                if (i != 6) {
                    // From this case on, non-done actions return false directly instead of through
                    // z.
                    return false;
                } else {
                    if (reloginFragment.binding.submitButton.isEnabled()) {
                        reloginFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
            case 4:
                EnterConnectionDetailsFragment enterConnectionDetailsFragment =
                        (EnterConnectionDetailsFragment) host;
                int i6 = EnterConnectionDetailsFragment.INITIAL_STATE;
                int h4 = 2309;
                Checks.checkParamNotNull(enterConnectionDetailsFragment ,
                        StringTable.get(h4));
                if (i != 6) {
                    return false;
                } else {
                    // Unlike the other button cases, a disabled continue button is not simply
                    // ignored: focus moves to the bank code input. For example, done with the
                    // continue button disabled focuses that input and returns true.
                    if (((MaterialButton) enterConnectionDetailsFragment.binding.continueButton).isEnabled()) {
                        ((MaterialButton) enterConnectionDetailsFragment.binding.continueButton).callOnClick();
                    } else {
                        ((EditText) enterConnectionDetailsFragment.binding.bankcodeInput).requestFocus();
                    }
                }
                return z;
            case 5:
                ChangeInitialCasPasswordConfirmFragment changeInitialCasPasswordConfirmFragment =
                        (ChangeInitialCasPasswordConfirmFragment) host;
                int i7 = ChangeInitialCasPasswordConfirmFragment.DEFAULT_MODE;
                Checks.checkParamNotNull(changeInitialCasPasswordConfirmFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    if (changeInitialCasPasswordConfirmFragment.binding.submitButton.isEnabled()) {
                        changeInitialCasPasswordConfirmFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
            case 6:
                ChangeInitialCasPasswordCreateFragment changeInitialCasPasswordCreateFragment =
                        (ChangeInitialCasPasswordCreateFragment) host;
                int i8 = ChangeInitialCasPasswordCreateFragment.DEFAULT_MODE;
                Checks.checkParamNotNull(changeInitialCasPasswordCreateFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    // This screen's button is mbtnContinue rather than submitButton.
                    if (changeInitialCasPasswordCreateFragment.binding.mbtnContinue.isEnabled()) {
                        changeInitialCasPasswordCreateFragment.binding.mbtnContinue.callOnClick();
                    }
                }
                return z;
            case 7:
                ChangeInitialPinConfirmFragment changeInitialPinConfirmFragment =
                        (ChangeInitialPinConfirmFragment) host;
                int i9 = ChangeInitialPinConfirmFragment.DEFAULT_MODE;
                Checks.checkParamNotNull(changeInitialPinConfirmFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    if (changeInitialPinConfirmFragment.binding.submitButton.isEnabled()) {
                        changeInitialPinConfirmFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
            case 8:
                ChangeInitialPinCreateFragment changeInitialPinCreateFragment =
                        (ChangeInitialPinCreateFragment) host;
                Checks.checkParamNotNull(changeInitialPinCreateFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    // The submit button is cast to MaterialButton for both the enabled check and
                    // the press.
                    if (((MaterialButton) changeInitialPinCreateFragment.binding.submitButton).isEnabled()) {
                        ((MaterialButton) changeInitialPinCreateFragment.binding.submitButton).callOnClick();
                    }
                }
                return z;
            case 9:
                EnterBirthdayFragment enterBirthdayFragment =
                        (EnterBirthdayFragment) host;
                Checks.checkParamNotNull(enterBirthdayFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    // The birthday screen presses submit without checking isEnabled, so done
                    // always runs the button's click handler.
                    enterBirthdayFragment.binding.submitButton.callOnClick();
                }
                return z;
            case 10:
                EnterCardNumberFragment enterCardNumberFragment =
                        (EnterCardNumberFragment) host;
                Checks.checkParamNotNull(enterCardNumberFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    // Same unconditional press as the birthday case, with no enabled check.
                    enterCardNumberFragment.binding.submitButton.callOnClick();
                }
                return z;
            case 11:
                SelectBankFragment selectBankFragment =
                        (SelectBankFragment) host;
                Checks.checkParamNotNull(selectBankFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    // No button is pressed here: the typed bank code is read as text from the
                    // search field.
                    BankSelectViewModel viewModel = selectBankFragment.getViewModel();
                    String bankCode = ((AutoCompleteTextView) selectBankFragment.binding.mbSearch).getText().toString();
                    // Only a valid bank code starts the lookup
                    if (((BankCodeValidator) viewModel.validatorProvider.value).isValid(bankCode)) {
                        // The lookup runs as a coroutine in the view model's scope on its
                        // dispatcher. The launched job is passed with the view model's jobTracker
                        // to ClientInfo.dispatchCoroutine. An invalid code starts nothing, yet
                        // true is still returned.
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        BankSelectCoroutine block = new BankSelectCoroutine(viewModel, bankCode, null);
                        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.dispatcher, block, 2), viewModel.jobTracker);
                    }
                }
                return z;
            case 12:
                PasswordAuthenticationFragment passwordAuthenticationFragment =
                        (PasswordAuthenticationFragment) host;
                Checks.checkParamNotNull(passwordAuthenticationFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    if (passwordAuthenticationFragment.binding.submitButton.isEnabled()) {
                        passwordAuthenticationFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
            case 13:
                ChangePasswordConfirmFragment changePasswordConfirmFragment =
                        (ChangePasswordConfirmFragment) host;
                Checks.checkParamNotNull(changePasswordConfirmFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    if (changePasswordConfirmFragment.binding.submitButton.isEnabled()) {
                        changePasswordConfirmFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
            case 14:
                ChangePasswordCreateFragment changePasswordCreateFragment =
                        (ChangePasswordCreateFragment) host;
                int i10 = ChangePasswordCreateFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(changePasswordCreateFragment,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    if (changePasswordCreateFragment.binding.submitButton.isEnabled()) {
                        changePasswordCreateFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
            // Every kind outside 0 to 14, including negative values, lands here and is treated as
            // the change-password login screen.
            default:
                ChangePasswordLoginFragment changePasswordLoginFragment =
                        (ChangePasswordLoginFragment) host;
                int i11 = ChangePasswordLoginFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(changePasswordLoginFragment ,
                        StringTable.get(2309));
                if (i != 6) {
                    return false;
                } else {
                    if (changePasswordLoginFragment.binding.submitButton.isEnabled()) {
                        changePasswordLoginFragment.binding.submitButton.callOnClick();
                    }
                }
                return z;
        }
    }
}
