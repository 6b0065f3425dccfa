/*
 * Callback that applies one UI reaction to an online-banking credentials fragment, chosen by kind;
 * invoke receives the observed value and returns Unit. Its thirteen branches show or hide the
 * credential-switch button, the two credential panels and the credit-card field, enable submit,
 * clear or sync the login, PIN and CAS fields, open the contact sheet and navigate onward. Every
 * branch except 1 and 5 reads the fragment's binding and asserts it is non-null, so those branches
 * must run only while the binding is set. invoke casts the argument to the type its branch
 * expects, so a mismatched value throws ClassCastException.
 */
package app.syleren;

import androidx.navigation.NavController;


import android.widget.EditText;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;

import java.util.Arrays;

import kotlin.Unit;
public final class CredentialsFragmentHandler implements ActionCallback {
    /**
     * Selects the branch in invoke: 0 to 11 are the listed cases, and 12 or any other value
     * enables or disables the submit button.
     */
    public final int kind;
    /**
     * The fragment every branch acts on; invoke rejects a null fragment through
     * checkNotNullParameter.
     */
    public final OnlineBankingCredentialsFragment fragment;

    public CredentialsFragmentHandler(OnlineBankingCredentialsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object it = obj;
        Unit unit = Unit.INSTANCE;
        // Name reported by the null check on the PIN and CAS password Editable in branches 7 and
        // 9; no other branch uses it.
        String str = app.syleren.StringTable.get(624);
        OnlineBankingCredentialsFragment onlineBankingCredentialsFragment = fragment;
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding;
        View it2;
        int visibility;
        String string;
        String string2;
        char[] chars;
        switch (kind) {
            case 0:
                // Branches 0, 10, 11 and the default unbox the argument, so a null Boolean throws
                // NullPointerException.
                Boolean it3 = (Boolean) it;
                int i = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                it2 = (MaterialButton) onlineBankingCredentialsBinding.mbtnCredentialSwitching;
                Checks.checkNotNullExpressionValue(it2, "mbtnCredentialSwitching");
                // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE), so the switch button
                // takes no layout space when hidden.
                if (it3.booleanValue()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                it2.setVisibility(visibility);
                return unit;
            case 1:
                Unit it4 = (Unit) it;
                int i2 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                // Title and message come from string resources; the null checks label a failure as
                // getString(...).
                string2 = onlineBankingCredentialsFragment.getString(R.string.pt_online_banking_credentials_info_title);
                Checks.checkNotNullExpressionValue(string2, "getString(...)");
                string = onlineBankingCredentialsFragment.getString(R.string.pt_online_banking_credentials_info_message);
                Checks.checkNotNullExpressionValue(string, "getString(...)");
                boolean alternativeLogin;
                // The contact sheet is told an alternative login exists when either CAS or
                // credit-card login is available; the flag is false only if both are off.
                if (!onlineBankingCredentialsFragment.getViewModel().casLoginAvailable && !onlineBankingCredentialsFragment.getViewModel().creditCardLoginAvailable) {
                    alternativeLogin = false;
                } else {
                    alternativeLogin = true;
                }
                onlineBankingCredentialsFragment.showContactBottomSheet(string2, string, alternativeLogin);
                return unit;
            case 2:
                Unit it5 = (Unit) it;
                int i3 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                // Branches 2, 3 and 4 clear the field's Editable in place rather than setting new
                // text. Branch 4 re-reads the binding before clearing each of its two CAS fields.
                Editable editable = ((EditText) onlineBankingCredentialsBinding.etOnlineBankingLogin).getText();
                editable.clear();
                return unit;
            case 3:
                Unit it6 = (Unit) it;
                int i4 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                editable = ((EditText) onlineBankingCredentialsBinding.etOnlineBankingPin).getText();
                editable.clear();
                return unit;
            case 4:
                Unit it7 = (Unit) it;
                int i5 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                Editable editable2 = ((EditText) onlineBankingCredentialsBinding.etCasLogin).getText();
                editable2.clear();
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                editable2 = ((EditText) onlineBankingCredentialsBinding.etCasPassword).getText();
                editable2.clear();
                return unit;
            case 5:
                Credential credential = (Credential) it;
                int i6 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                // requireActivity throws if the fragment is not attached, and the cast requires
                // the host to be an OnboardingActivity. The keyboard is hidden before navigating
                // away.
                OnboardingActivity onboardingActivity = (OnboardingActivity) onlineBankingCredentialsFragment.requireActivity();
                onboardingActivity.hideKeyboard();
                // The NavController is taken from the host activity, not from the fragment.
                NavController navController = onboardingActivity.getNavController();
                // credential must be non-null; it is passed as the argument to
                // NavController.navigate.
                Checks.checkNotNull(credential);
                navController.navigate(credential);
                return unit;
            case 6:
                string = (String) it;
                int i7 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                // Writes only when the observed login differs from the field, so an equal value
                // leaves the text and cursor untouched; Editable.replace notifies the field's text
                // watchers.
                if (!Checks.areEqual(((EditText) onlineBankingCredentialsBinding.etOnlineBankingLogin).getText().toString(), string)) {
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    Editable editable3 = ((EditText) onlineBankingCredentialsBinding.etOnlineBankingLogin).getText();
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    // Replacing from 0 to length swaps the whole content inside the existing
                    // Editable; for example, a field holding "abc" and the value "abcd" has
                    // characters 0 to 3 replaced by "abcd".
                    editable3.replace(0, ((EditText) onlineBankingCredentialsBinding.etOnlineBankingLogin).getText().length(), string);
                }
                return unit;
            case 7:
                chars = (char[]) it;
                int i8 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                editable = ((EditText) onlineBankingCredentialsBinding.etOnlineBankingPin).getText();
                Checks.checkNotNullExpressionValue(editable, str);
                // The PIN is compared and written as a char array, with the field converted
                // through UiExtensions.toCharArray, so this branch never builds a String of it;
                // setText(chars, 0, length) writes the full array.
                if (!Arrays.equals(UiExtensions.toCharArray(editable), chars)) {
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    ((EditText) onlineBankingCredentialsBinding.etOnlineBankingPin).setText(chars, 0, chars.length);
                }
                return unit;
            case 8:
                string = (String) it;
                int i9 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                // Same equality-guarded replace as branch 6 uses for the online-banking login,
                // applied here to the CAS login.
                if (!Checks.areEqual(((EditText) onlineBankingCredentialsBinding.etCasLogin).getText().toString(), string)) {
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    Editable editable4 = ((EditText) onlineBankingCredentialsBinding.etCasLogin).getText();
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    editable4.replace(0, ((EditText) onlineBankingCredentialsBinding.etCasLogin).getText().length(), string);
                }
                return unit;
            case 9:
                chars = (char[]) it;
                int i10 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                editable = ((EditText) onlineBankingCredentialsBinding.etCasPassword).getText();
                Checks.checkNotNullExpressionValue(editable, str);
                // Same char-array compare and write as branch 7 uses for the PIN, applied here to
                // the CAS password.
                if (!Arrays.equals(UiExtensions.toCharArray(editable), chars)) {
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    ((EditText) onlineBankingCredentialsBinding.etCasPassword).setText(chars, 0, chars.length);
                }
                return unit;
            case 10:
                Boolean bool = (Boolean) it;
                int i11 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                it2 = (LinearLayout) onlineBankingCredentialsBinding.llOnlineBankingCredentials;
                String str2 = "llOnlineBankingCredentials";
                Checks.checkNotNullExpressionValue(it2, str2);
                // i12 starts at GONE and becomes VISIBLE only when bool is true, so the two panels
                // always have opposite visibility. true shows the CAS panel and hides the
                // online-banking one, and false does the reverse.
                int i12 = 8;
                if (!bool.booleanValue()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                it2.setVisibility(visibility);
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                it2 = onlineBankingCredentialsBinding.llCasCredentials;
                str2 = "llCasCredentials";
                Checks.checkNotNullExpressionValue(it2, str2);
                if (bool.booleanValue()) {
                    i12 = 0;
                }
                it2.setVisibility(i12);
                // The switch button is labelled with the panel that is currently hidden; with the
                // CAS panel shown, for example, it offers switching to the online-banking
                // credentials.
                if (bool.booleanValue()) {
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    ((MaterialButton) onlineBankingCredentialsBinding.mbtnCredentialSwitching).setText(onlineBankingCredentialsFragment.getString(R.string.pt_online_banking_credentials_btn_switch_to_onlb_credentials));
                } else {
                    onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                    Checks.checkNotNull(onlineBankingCredentialsBinding);
                    ((MaterialButton) onlineBankingCredentialsBinding.mbtnCredentialSwitching).setText(onlineBankingCredentialsFragment.getString(R.string.pt_online_banking_credentials_btn_switch_to_cas_credentials));
                }
                return unit;
            case 11:
                Boolean bool2 = (Boolean) it;
                int i14 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                it2 = (TextInputLayout) onlineBankingCredentialsBinding.tilCreditCardNumber;
                Checks.checkNotNullExpressionValue(it2, "tilCreditCardNumber");
                // The credit-card number field is shown for true and removed from layout for
                // false.
                if (bool2.booleanValue()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                it2.setVisibility(visibility);
                return unit;
            default:
                Boolean enabled = (Boolean) it;
                int i15 = OnlineBankingCredentialsFragment.defaultValue;
                Checks.checkNotNullParameter(onlineBankingCredentialsFragment, "this$0");
                onlineBankingCredentialsBinding = onlineBankingCredentialsFragment.binding;
                Checks.checkNotNull(onlineBankingCredentialsBinding);
                // Submit is enabled exactly when the observed value is true.
                onlineBankingCredentialsBinding.btnSubmit.setEnabled(enabled.booleanValue());
                return unit;
        }
    }
}
