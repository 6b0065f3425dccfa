/*
 * Keeps the found banks in a list that runs parallel to the adapter's display strings, so one
 * dropdown position indexes both. Filtering is overridden so the text field never narrows what the
 * view model returned.
 */
package app.syleren;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions of the bank search field: the banks the view model found, shown by name and
 * bank code. The search itself runs in the view model, so the field's own filtering passes the
 * list through unchanged.
 */
public final class BankAdapter extends ArrayAdapter {
    public final SelectBankFragment fragment;
    public final List banks = new ArrayList();

    public BankAdapter(SelectBankFragment fragment) {
        super(fragment.requireContext(), android.R.layout.simple_dropdown_item_1line);
        this.fragment = fragment;
    }

    /** Shows the banks of the latest search. */
    public final void setBanks(List found) {
        // The adapter keeps its own copy, so later changes to the caller's list don't reach it; a
        // null list shows an empty dropdown.
        this.banks.clear();
        if (found != null) {
            this.banks.addAll(found);
        }
        clear();
        for (Object bank : this.banks) {
            // A bank named X with code 12345678 shows as "X (12345678)"; the label at position i
            // always belongs to banks.get(i).
            add(((Bank) bank).name + " (" + ((Bank) bank).blz + ")");
        }
        notifyDataSetChanged();
    }

    public final Bank getBank(int position) {
        return (Bank) this.banks.get(position);
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Every constraint yields the full list. ArrayAdapter's own filter would instead
                // drop entries that don't match the typed prefix.
                results.values = BankAdapter.this.banks;
                results.count = BankAdapter.this.banks.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only redraws; the entries were already set by setBanks.
                notifyDataSetChanged();
            }
        };
    }
}
