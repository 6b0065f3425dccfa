/*
 * One observer class serves two LiveData streams of the select-bank fragment, chosen by kind. Kind
 * 0 feeds search results into the field's adapter and opens its dropdown; any other kind navigates
 * with the directions it receives.
 */
package app.syleren;

import android.widget.AutoCompleteTextView;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;

import java.util.List;

import kotlin.Unit;

/**
 * The observers of the select-bank screen, by kind: 0 the banks found for the search text, shown
 * as the field's suggestions; 1 the navigation the view model asks for.
 */
public final class BankObserver implements ActionCallback {
    public final SelectBankFragment fragment;
    public final int kind;

    public BankObserver(SelectBankFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            CardTanEntryBinding binding = this.fragment.binding;
            // The binding has to exist here, so this observer relies on the fragment's view still
            // being alive when a value arrives.
            Checks.checkNotNull(binding);
            AutoCompleteTextView field = (AutoCompleteTextView) binding.mbSearch;
            // The adapter is set after the observers; a result before it waits for the next one.
            if (field.getAdapter() instanceof BankAdapter) {
                ((BankAdapter) field.getAdapter()).setBanks((List) value);
                // The dropdown opens only while the field has focus, so results that arrive after
                // the user has left the field stay hidden.
                if (field.hasFocus()) {
                    field.showDropDown();
                }
            }
        } else {
            NavHostFragment.findNavController(this.fragment).navigate((NavDirections) value);
        }
        // Unit is returned to satisfy ActionCallback; the return value carries nothing.
        return Unit.INSTANCE;
    }
}
