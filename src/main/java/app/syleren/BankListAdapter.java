/*
 * Shows a list of Bank entries for the bank-selection fragment, with a filter built from the same
 * fragment. Each row shows the bank's name, its blz and bic formatted through the fragment's
 * string formatting, and a logo shown or hidden by the blz.
 */
package app.syleren;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import guard.StringLookup;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;

public final class BankListAdapter
    extends ArrayAdapter
{
    /**
     * Both are stored as Object and cast back when used.
     */
    public final Object fragment;
    public final Object filter;

    public BankListAdapter(SelectBankFragment selectBankFragment)
    {
        super(selectBankFragment.requireContext(), R.layout.pt_select_bank_entry);
        this.fragment = selectBankFragment;
        this.filter = new BankFilter(this, selectBankFragment);
    }

    @Override
    public final Filter getFilter()
    {
        return (BankFilter) this.filter;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        // parent must be non-null; Checks fails otherwise.
        Checks.checkParamNotNull(parent, StringLookup.get(1952));
        Bank bank = (Bank) getItem(position);
        // A recycled row is reused; a new one is inflated only when none is given.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_select_bank_entry, parent, false);
        }
        // A null item leaves the row as it is, whether recycled or freshly inflated.
        if (bank != null) {
            SelectBankFragment selectBankFragment = (SelectBankFragment) this.fragment;
            TextView textView = view.findViewById(R.id.tv_bank_name);
            textView.setText(bank.name);
            TextView textView2 = view.findViewById(R.id.tv_blz);
            String str = bank.blz;
            textView2.setText(selectBankFragment.formatString(R.string.pt_select_bank_entry_blz, str));
            TextView textView3 = view.findViewById(R.id.tv_bic);
            textView3.setText(selectBankFragment.formatString(R.string.pt_select_bank_entry_bic, bank.bic));
            ImageView imageView = view.findViewById(R.id.iv_logo);
            // 0 is VISIBLE and 4 is INVISIBLE, so a hidden logo still keeps its space. Example:
            // blz "10050000" has '5' at index 3, so the logo shows; a blz shorter than four
            // characters always hides it.
            imageView.setVisibility(str.length() > 3 && str.charAt(3) == '5' ? 0 : 4);
        }
        Checks.checkNotNull(view);
        return view;
    }
}
