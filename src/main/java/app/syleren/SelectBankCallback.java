/*
 * Kotlin function callback bound to a SelectBankFragment, with variant choosing one of three
 * actions on the value it receives. Variant 0 mirrors a query string into the input field. Variant
 * 1 navigates with a Credential. Any other variant sets the toolbar title from a string resource
 * id. The navigation and title branches cast the fragment's activity to OnboardingActivity, and
 * every branch returns Unit.
 */
package app.syleren;

import android.text.Editable;
import android.widget.AutoCompleteTextView;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectBankCallback implements Function1
{
    public final int variant;
    public final SelectBankFragment fragment;

    public SelectBankCallback(final SelectBankFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object string) {
        switch (variant) {
            default: {
                // Any variant other than 0 and 1 treats the value as a string resource id; a null
                // value fails checkNotNull before getString is called.
                final Integer n = (Integer)string;
                final SelectBankFragment fragment = this.fragment;
                final int initialFlag = SelectBankFragment.initialFlag;
                Checks.checkParamNotNull(fragment, StringTable.lookup.get(848));
                // requireActivity throws when the fragment is not attached, and the cast fails
                // unless the host activity is an OnboardingActivity.
                final BaseNavActivity baseNavActivity = (OnboardingActivity)fragment.requireActivity();
                Checks.checkNotNull(n);
                final String q = fragment.getString(n);
                Checks.checkNotNullNamed(q, "getString(...)");
                final int navFlag = BaseNavActivity.DEFAULT_FLAGS;
                baseNavActivity.setToolbarTitle(q, null);
                return Unit.INSTANCE;
            }
            case 1: {
                final Credential credential = (Credential)string;
                final SelectBankFragment fragment2 = this.fragment;
                final int initialFlag2 = SelectBankFragment.initialFlag;
                Checks.checkParamNotNull(fragment2, StringTable.lookup.get(848));
                final BaseNavActivity activity = (OnboardingActivity)fragment2.requireActivity();
                // The keyboard is hidden first, then the activity's NavController navigates using
                // the credential, which must be non-null.
                activity.hideKeyboard();
                final NavController navigator = activity.getNavController();
                Checks.checkNotNull(credential);
                navigator.navigate(credential);
                return Unit.INSTANCE;
            }
            case 0: {
                final String query = (String)string;
                final SelectBankFragment fragment3 = this.fragment;
                final int initialFlag3 = SelectBankFragment.initialFlag;
                Checks.checkParamNotNull(fragment3, StringTable.lookup.get(848));
                // The binding is read and null-checked again before each use, so each step throws
                // if the binding has become null.
                final CardTanEntryBinding binding = fragment3.binding;
                Checks.checkNotNull(binding);
                // The text is replaced only when it differs from query, which avoids an edit and
                // the text-change callbacks that edit would fire. For example, query "abc" over
                // the text "abc" changes nothing and leaves focus as it is.
                if (!Checks.areEqual(((AutoCompleteTextView)binding.inputView).getText().toString(), query)) {
                    final CardTanEntryBinding binding1 = fragment3.binding;
                    Checks.checkNotNull(binding1);
                    final Editable text = ((AutoCompleteTextView)binding1.inputView).getText();
                    final CardTanEntryBinding binding2 = fragment3.binding;
                    Checks.checkNotNull(binding2);
                    // Replacing the range from 0 to the current length swaps the whole content for
                    // query inside the same Editable. Focus then moves to the field.
                    text.replace(0, ((AutoCompleteTextView)binding2.inputView).getText().length(), query);
                    final CardTanEntryBinding binding3 = fragment3.binding;
                    Checks.checkNotNull(binding3);
                    ((AutoCompleteTextView)binding3.inputView).requestFocus();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
