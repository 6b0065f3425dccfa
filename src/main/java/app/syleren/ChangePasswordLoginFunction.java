/*
 * One Kotlin function object serves four callbacks of a ChangePasswordLoginFragment, chosen by the
 * caseId fixed at construction. Case 0 navigates to a received Credential destination and clears
 * the input field. Case 1 builds a biometric prompt and authenticates with a received
 * CryptoObject. Case 2 shows a long toast with the biometric error message, and any other caseId
 * cancels and drops the fragment's current prompt. Case 1 and the default share the fragment's
 * loginHelper field, so the prompt started by case 1 is the one the default case cancels. Every
 * case returns Unit.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import android.widget.Toast;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;

import kotlin.Unit;
public final class ChangePasswordLoginFunction implements Function1 {
    public final int caseId;
    public final ChangePasswordLoginFragment fragment;

    public ChangePasswordLoginFunction(ChangePasswordLoginFragment changepasswordloginfragment, int caseId) {
        this.caseId = caseId;
        this.fragment = changepasswordloginfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        ChangePasswordLoginFragment changepasswordloginfragment = this.fragment;
        String tag = stringtable.Strings.get(1944);
        // obj is read only in cases 0 and 1, and the expected type differs per case, so a
        // mismatched caseId and argument fails with ClassCastException.
        switch (i) {
            case 0:
                Credential credential = (Credential) obj;
                int defaultValue = ChangePasswordLoginFragment.defaultValue;
                Checks.notNullParameter(changepasswordloginfragment, tag);
                // Navigation goes through the hosting activity's NavController, so the fragment
                // must be attached to a BaseNavActivity or this cast fails.
                BaseNavActivity baseNavActivity = (BaseNavActivity) changepasswordloginfragment.requireActivity();
                baseNavActivity.hideKeyboard();
                NavController navController = baseNavActivity.getNavController();
                Checks.notNull(credential);
                navController.navigate(credential);
                BirthdayBinding binding = changepasswordloginfragment.binding;
                Checks.notNull(binding);
                // The input is cleared after the navigation request, so the entered password text
                // does not stay in the field.
                binding.input.getText().clear();
                break;
            case 1:
                BiometricPrompt.CryptoObject cryptoObject = (BiometricPrompt.CryptoObject) obj;
                int promptDefault = ChangePasswordLoginFragment.defaultValue;
                Checks.notNullParameter(changepasswordloginfragment, tag);
                Checks.notNull(cryptoObject);
                BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
                promptBuilder.setTitle(changepasswordloginfragment.getString(R.string.pt_biometric_authentication_dialog_title));
                promptBuilder.setNegativeButtonText(changepasswordloginfragment.getString(R.string.pt_biometric_authentication_cancel));
                promptBuilder.setConfirmationRequired(true);
                // 15 is the androidx BIOMETRIC_STRONG authenticator value, which fits with the
                // negative button set above.
                promptBuilder.setAllowedAuthenticators(15);
                BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
                // The new prompt is stored in loginHelper before authenticate runs, so the default
                // case can find and cancel it.
                changepasswordloginfragment.loginHelper = new BiometricPrompt(changepasswordloginfragment, ContextCompat.getMainExecutor(changepasswordloginfragment.requireContext()), new PasswordFieldListener(changepasswordloginfragment, false, 2));
                BiometricPrompt helper = changepasswordloginfragment.loginHelper;
                helper.authenticate(promptInfo, cryptoObject);
                break;
            case 2:
                int errorDefault = ChangePasswordLoginFragment.defaultValue;
                Checks.notNullParameter(changepasswordloginfragment, tag);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(changepasswordloginfragment.requireContext(), changepasswordloginfragment.getString(R.string.pt_change_password_login_biometric_authentication_error_message), 1).show();
                break;
            default:
                int cancelDefault = ChangePasswordLoginFragment.defaultValue;
                Checks.notNullParameter(changepasswordloginfragment, tag);
                BiometricPrompt activeHelper = changepasswordloginfragment.loginHelper;
                // The null check makes cancelling repeatable; with no prompt stored, the method
                // only clears the field.
                if (activeHelper != null) activeHelper.cancelAuthentication();
                changepasswordloginfragment.loginHelper = null;
                break;
        }
        return unit;
    }
}
