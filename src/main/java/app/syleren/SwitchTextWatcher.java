/*
 * Single TextWatcher class serving many screens: the kind given at construction decides which
 * fragment the target is and how an edit is handled. afterTextChanged does nearly all the work. It
 * casts target to the matching fragment and then either toggles that fragment's action button,
 * pushes the text into a view model's LiveData, or compares the entered characters with a stored
 * secret. beforeTextChanged only serves kind 12, where target is a DeleteFlag recording whether
 * the coming edit removes characters. The caller must pair each kind with the right target type,
 * or the cast throws ClassCastException.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import android.text.Editable;
import android.text.TextWatcher;

import app.guard.BirthdayEditText;
import guard.StringLookup;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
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

import java.util.Arrays;

public final class SwitchTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in afterTextChanged. Values 0 to 17 have their own cases; any other
     * value, including a negative one, falls to the ChangePasswordLoginFragment branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its runtime type must match kind. For example, kind 5
     * needs a LoginFragment and kind 12 a DeleteFlag.
     */
    public final Object target;

    public SwitchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = kind;
        // Looked up on every call, but used only as the parameter name in the null checks of kinds
        // 11 and 13.
        String paramName = StringLookup.lookup(2124);
        Object target = this.target;
        // z and z2 carry the enabled flag for action buttons. z2 starts false, so kind 4 keeps its
        // button disabled when editable is null.
        boolean z = true;
        boolean z2 = false;
        // Kinds 2, 3, 4, 5, 6, 15 and the default still run when editable is null. The other kinds
        // return at once on null.
        switch (i) {
            case 0:
                if (editable != null) {
                    ConfirmPasswordFragment target2 = (ConfirmPasswordFragment) target;
                    BirthdayBinding birthdayBinding = target2.binding;
                    Checks.checkNotNull(birthdayBinding);
                    ConfirmPasswordViewModel confirmViewModel = (ConfirmPasswordViewModel) target2.viewModel$delegate.getValue();
                    char[] charArray = UiExtensions.toCharArray(editable);
                    confirmViewModel.getClass();
                    // The typed password is encoded by authGateway, and the resulting bytes are
                    // compared with the stored cryptoKeys.encKey.
                    byte[] hashed = confirmViewModel.authGateway.encodePassword(charArray);
                    byte[] storedHash = confirmViewModel.cryptoKeys.encKey;
                    Checks.checkNotNull(storedHash);
                    // Arrays.equals is true only for the same length and the same byte at every
                    // index, so a partial entry keeps the action button disabled.
                    boolean equals = Arrays.equals(hashed, storedHash);
                    birthdayBinding.actionButton.setEnabled(equals);
                    return;
                }
                return;
            case 1:
                if (editable != null) {
                    CreatePasswordFragment createFragment = (CreatePasswordFragment) target;
                    int i1 = CreatePasswordFragment.defaultMode;
                    ((PasswordStrengthChecker) createFragment.viewModel$delegate.getValue()).evaluate(UiExtensions.toCharArray(editable));
                    return;
                }
                return;
            case 2:
                CasDeviceSettingsFragment target3 = (CasDeviceSettingsFragment) target;
                int i2 = CasDeviceSettingsFragment.initialIndex;
                DeviceRenameViewModel deviceViewModel = target3.getViewModel();
                ActionHistoryDetailsBinding detailsBinding = target3.binding;
                Checks.checkNotNull(detailsBinding);
                // The alias is read from the alias field rather than from editable and is trimmed.
                // Leading or trailing spaces alone therefore never count as a change.
                String trim = StringUtils.trim(((BirthdayEditText) detailsBinding.aliasEdit).getText().toString()).toString();
                deviceViewModel.getClass();
                Checks.checkNotNullParameter(trim, "newDeviceAlias");
                MutableLiveData errorState = deviceViewModel.errorState;
                // When the trimmed alias equals the current displayName, none of the rules below
                // is checked and the error state is cleared to false.
                boolean equals2 = Checks.areEqual(deviceViewModel.displayName, trim);
                if (!equals2) {
                    String str = deviceViewModel.displayName;
                    // Three cases raise the error: giving a name to an unnamed device while
                    // isBusy, changing an existing name while isRenaming, or clearing an existing
                    // name while isPendingRemove. For example, displayName "Phone", a trimmed
                    // entry of "" and isPendingRemove true give TRUE.
                    if ((str == null || str.length() == 0) && trim.length() > 0 && deviceViewModel.isBusy) {
                        BaseViewModel.setLiveData(errorState, Boolean.TRUE);
                        return;
                    }
                    String str2 = deviceViewModel.displayName;
                    if (str2 != null && str2.length() != 0 && trim.length() > 0 && deviceViewModel.isRenaming) {
                        BaseViewModel.setLiveData(errorState, Boolean.TRUE);
                        return;
                    }
                    String str3 = deviceViewModel.displayName;
                    if (str3 != null && str3.length() != 0 && trim.length() == 0 && deviceViewModel.isPendingRemove) {
                        BaseViewModel.setLiveData(errorState, Boolean.TRUE);
                        return;
                    }
                }
                // Reached when the alias is unchanged or no rule matched; for example, renaming
                // "Phone" to "Tab" with isRenaming false ends here with FALSE.
                BaseViewModel.setLiveData(errorState, Boolean.FALSE);
                return;
            case 3:
                CasGroupChangeSettingsFragment target4 = (CasGroupChangeSettingsFragment) target;
                int i3 = CasGroupChangeSettingsFragment.defaultMode;
                // Any edit resets the disabledGroups LiveData to null, whatever the text is.
                BaseViewModel.setLiveData(target4.getViewModel().disabledGroups, null);
                return;
            case 4:
                CasGroupCreationSettingsFragment target5 = (CasGroupCreationSettingsFragment) target;
                CasGroupCreationSettingsBinding casGroupCreationBinding = target5.binding;
                Checks.checkNotNull(casGroupCreationBinding);
                if (editable != null) {
                    // The button is enabled only for text that StringUtils.isBlank rejects; null
                    // editable leaves it disabled.
                    z2 = !StringUtils.isBlank(editable);
                }
                casGroupCreationBinding.button.setEnabled(z2);
                // Each edit also sets cache to false, even when the text is blank or null.
                BaseViewModel.setLiveData(target5.getViewModel().cache, Boolean.FALSE);
                return;
            case 5:
                LoginFragment loginFragment = (LoginFragment) target;
                ConnectionTransferSelectBinding connectionTransferSelectBinding = loginFragment.binding;
                Checks.checkNotNull(connectionTransferSelectBinding);
                TextInputLayout textInputLayout = (TextInputLayout) connectionTransferSelectBinding.tilPassword;
                Checks.checkNotNullExpressionValue(textInputLayout, "tilPassword");
                ConnectionTransferSelectBinding connectionTransferSelectBinding2 = loginFragment.binding;
                Checks.checkNotNull(connectionTransferSelectBinding2);
                BirthdayEditText birthdayEditText = (BirthdayEditText) connectionTransferSelectBinding2.setPasswordEdit;
                Checks.checkNotNullExpressionValue(birthdayEditText, "setPasswordEdit");
                // Passes null as the error to BuildersKt.setErrorState for the password layout and
                // its edit field on every keystroke.
                BuildersKt.setErrorState(textInputLayout, null, birthdayEditText);
                ConnectionTransferSelectBinding connectionTransferSelectBinding3 = loginFragment.binding;
                Checks.checkNotNull(connectionTransferSelectBinding3);
                // Enabled for any non-empty text, including text that is only spaces, which
                // differs from the blank check of kind 4; null or empty text disables the button.
                z = editable != null && editable.length() > 0;
                connectionTransferSelectBinding3.actionButton.setEnabled(z);
                return;
            case 6:
                // Same steps as kind 5, on a ReloginFragment that uses the same binding type.
                ReloginFragment target6 = (ReloginFragment) target;
                ConnectionTransferSelectBinding connectionTransferSelectBinding4 = target6.binding;
                Checks.checkNotNull(connectionTransferSelectBinding4);
                TextInputLayout textInputLayout2 = (TextInputLayout) connectionTransferSelectBinding4.tilPassword;
                Checks.checkNotNullExpressionValue(textInputLayout2, "tilPassword");
                ConnectionTransferSelectBinding connectionTransferSelectBinding5 = target6.binding;
                Checks.checkNotNull(connectionTransferSelectBinding5);
                BirthdayEditText birthdayEditText2 = (BirthdayEditText) connectionTransferSelectBinding5.setPasswordEdit;
                Checks.checkNotNullExpressionValue(birthdayEditText2, "setPasswordEdit");
                BuildersKt.setErrorState(textInputLayout2, null, birthdayEditText2);
                ConnectionTransferSelectBinding connectionTransferSelectBinding6 = target6.binding;
                Checks.checkNotNull(connectionTransferSelectBinding6);
                z = editable != null && editable.length() > 0;
                connectionTransferSelectBinding6.actionButton.setEnabled(z);
                return;
            case 7:
                if (editable != null) {
                    ChangeInitialCasPasswordConfirmFragment target7 = (ChangeInitialCasPasswordConfirmFragment) target;
                    BirthdayBinding birthdayBinding2 = target7.binding;
                    Checks.checkNotNull(birthdayBinding2);
                    DeviceAuthorizer deviceAuthorizer = (DeviceAuthorizer) target7.viewModel.getValue();
                    char[] charArray1 = UiExtensions.toCharArray(editable);
                    deviceAuthorizer.getClass();
                    // The typed characters are compared with the value in accountRepository.otp; a
                    // match needs equal length and equal characters.
                    boolean equals3 = Arrays.equals(charArray1, deviceAuthorizer.accountRepository.otp);
                    // The temporary copy is passed to UiExtensions.wipe once the result is known,
                    // before the button is updated.
                    UiExtensions.wipe(charArray1);
                    birthdayBinding2.actionButton.setEnabled(equals3);
                    return;
                }
                return;
            case 8:
                if (editable != null) {
                    ChangeInitialCasPasswordCreateFragment target8 = (ChangeInitialCasPasswordCreateFragment) target;
                    int i4 = ChangeInitialCasPasswordCreateFragment.defaultMode;
                    // The view model sees the edit first. If it then holds pendingChars that
                    // differ from the field, the whole field is replaced with them. For example,
                    // pendingChars "ab" and a field of "abc" give "ab".
                    target8.getCasPasswordViewModel().update(editable);
                    char[] cArr = target8.getCasPasswordViewModel().pendingChars;
                    if (cArr != null) {
                        char[] charArray2 = UiExtensions.toCharArray(editable);
                        if (!Arrays.equals(cArr, charArray2)) {
                            // Replacing the text fires the watchers again. On that pass the field
                            // equals pendingChars unless update changed them, so no further
                            // replace takes place.
                            editable.replace(0, editable.length(), new String(cArr));
                        }
                        UiExtensions.wipe(charArray2);
                    }
                    return;
                }
                return;
            case 9:
                if (editable != null) {
                    ChangeInitialPinConfirmFragment target9 = (ChangeInitialPinConfirmFragment) target;
                    BirthdayBinding birthdayBinding3 = target9.binding;
                    Checks.checkNotNull(birthdayBinding3);
                    ChangeInitialPinViewModel pinViewModel = target9.getPinViewModel();
                    char[] charArray3 = UiExtensions.toCharArray(editable);
                    pinViewModel.getClass();
                    // Same check as kind 7, but against accountRepository.pin.
                    boolean b = Arrays.equals(charArray3, pinViewModel.accountRepository.pin);
                    UiExtensions.wipe(charArray3);
                    birthdayBinding3.actionButton.setEnabled(b);
                    return;
                }
                return;
            case 10:
                if (editable != null) {
                    ChangeInitialPinCreateFragment target10 = (ChangeInitialPinCreateFragment) target;
                    int i5 = ChangeInitialPinCreateFragment.defaultMode;
                    // Same correction step as kind 8, using validatePin and pinChars instead.
                    target10.getPinCreateViewModel().validatePin(editable);
                    char[] cArr2 = target10.getPinCreateViewModel().pinChars;
                    if (cArr2 != null) {
                        char[] charArray4 = UiExtensions.toCharArray(editable);
                        if (!Arrays.equals(cArr2, charArray4)) {
                            editable.replace(0, editable.length(), new String(cArr2));
                        }
                        UiExtensions.wipe(charArray4);
                    }
                    return;
                }
                return;
            case 11:
                if (editable != null) {
                    EnterBirthdayFragment birthdayFragment = (EnterBirthdayFragment) target;
                    int i6 = EnterBirthdayFragment.defaultMode;
                    AnswerOneCompanion birthdayViewModel = (AnswerOneCompanion) birthdayFragment.viewModel.getValue();
                    String birthdayText = editable.toString();
                    birthdayViewModel.getClass();
                    Checks.checkNotNullParameter(birthdayText, paramName);
                    // The raw text, untrimmed and possibly empty, becomes the new value of answer.
                    BaseViewModel.setLiveData(birthdayViewModel.answer, birthdayText);
                    return;
                }
                return;
            case 12:
                // Kind 12 does its work in beforeTextChanged, so nothing is left to do after the
                // change.
                return;
            case 13:
                if (editable != null) {
                    EnterCardNumberFragment cardNumberFragment = (EnterCardNumberFragment) target;
                    int i7 = EnterCardNumberFragment.defaultMode;
                    AnswerTwoCompanion cardNumberViewModel = (AnswerTwoCompanion) cardNumberFragment.viewModel.getValue();
                    String cardNumberText = editable.toString();
                    cardNumberViewModel.getClass();
                    Checks.checkNotNullParameter(cardNumberText, paramName);
                    // Same as kind 11, but the text goes into pendingState.
                    BaseViewModel.setLiveData(cardNumberViewModel.pendingState, cardNumberText);
                    return;
                }
                return;
            case 14:
                if (editable != null) {
                    SelectBankFragment bankFragment = (SelectBankFragment) target;
                    int i8 = SelectBankFragment.defaultMode;
                    BankSelectViewModel bankViewModel = bankFragment.getViewModel();
                    String bankCodeText = editable.toString();
                    bankViewModel.getClass();
                    Checks.checkNotNullParameter(bankCodeText, "newBankCode");
                    // The raw text becomes the new bankCode value; empty text is passed on as an
                    // empty string.
                    BaseViewModel.setLiveData(bankViewModel.bankCode, bankCodeText);
                    return;
                }
                return;
            case 15:
                PasswordAuthenticationFragment target11 = (PasswordAuthenticationFragment) target;
                BirthdayBinding birthdayBinding4 = target11.binding;
                Checks.checkNotNull(birthdayBinding4);
                TextInputLayout textInputLayout3 = birthdayBinding4.tilPassword;
                Checks.checkNotNullExpressionValue(textInputLayout3, "tilPassword");
                BirthdayBinding birthdayBinding5 = target11.binding;
                Checks.checkNotNull(birthdayBinding5);
                BirthdayEditText birthdayEditText3 = birthdayBinding5.setPasswordEdit;
                Checks.checkNotNullExpressionValue(birthdayEditText3, "setPasswordEdit");
                // Same flow as kind 5, reading the layout and the edit field directly from
                // BirthdayBinding without casts.
                BuildersKt.setErrorState(textInputLayout3, null, birthdayEditText3);
                BirthdayBinding birthdayBinding6 = target11.binding;
                Checks.checkNotNull(birthdayBinding6);
                z = editable != null && editable.length() > 0;
                birthdayBinding6.actionButton.setEnabled(z);
                return;
            case 16:
                if (editable != null) {
                    ChangePasswordConfirmFragment target12 = (ChangePasswordConfirmFragment) target;
                    BirthdayBinding birthdayBinding7 = target12.binding;
                    Checks.checkNotNull(birthdayBinding7);
                    ChangePasswordConfirmViewModel changeViewModel = (ChangePasswordConfirmViewModel) target12.viewModel.getValue();
                    char[] charArray5 = UiExtensions.toCharArray(editable);
                    changeViewModel.getClass();
                    // The comparison is left to ChangePasswordConfirmViewModel.matches; its result
                    // alone decides whether the button is enabled.
                    boolean b2 = changeViewModel.matches(charArray5);
                    birthdayBinding7.actionButton.setEnabled(b2);
                    return;
                }
                return;
            case 17:
                if (editable != null) {
                    ChangePasswordCreateFragment changeCreateFragment = (ChangePasswordCreateFragment) target;
                    int i9 = ChangePasswordCreateFragment.defaultMode;
                    // onPasswordChanged gets a fresh char array of the whole text on each edit.
                    changeCreateFragment.getViewModel().onPasswordChanged(UiExtensions.toCharArray(editable));
                    return;
                }
                return;
            default:
                // Any kind not listed above lands here and must be paired with a
                // ChangePasswordLoginFragment; the flow is the same as for kind 15.
                ChangePasswordLoginFragment target13 = (ChangePasswordLoginFragment) target;
                BirthdayBinding birthdayBinding8 = target13.binding;
                Checks.checkNotNull(birthdayBinding8);
                TextInputLayout textInputLayout4 = birthdayBinding8.tilPassword;
                Checks.checkNotNullExpressionValue(textInputLayout4, "tilPassword");
                BirthdayBinding birthdayBinding9 = target13.binding;
                Checks.checkNotNull(birthdayBinding9);
                BirthdayEditText birthdayEditText4 = birthdayBinding9.setPasswordEdit;
                Checks.checkNotNullExpressionValue(birthdayEditText4, "setPasswordEdit");
                BuildersKt.setErrorState(textInputLayout4, null, birthdayEditText4);
                BirthdayBinding birthdayBinding10 = target13.binding;
                Checks.checkNotNull(birthdayBinding10);
                z = editable != null && editable.length() > 0;
                birthdayBinding10.actionButton.setEnabled(z);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only kind 12 acts here. i2 is the number of characters about to be replaced, so the flag
        // is true when the edit removes or overwrites text and false for a pure insertion.
        // Backspace over one character gives i2 = 1 and true; typing a new character gives i2 = 0
        // and false.
        if (this.kind == 12) {
            DeleteFlag deleteFlag = (DeleteFlag) this.target;
            if (i2 == 0) {
                deleteFlag.value = false;
            } else {
                deleteFlag.value = true;
            }
        }
    }

    /**
     * Empty for every kind: kind 12 reacts before the change and all other kinds react after it.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
