/*
 * Maps a tapped suggestion back to its bank through the adapter, then starts the view model's
 * selection with that bank's code.
 */
package app.syleren;

import android.view.View;
import android.widget.AdapterView;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;

/** A bank chosen from the suggestions: its bank code goes to the view model's lookup. */
public final class BankItemClickListener implements AdapterView.OnItemClickListener {
    public final BankAdapter adapter;
    public final SelectBankFragment fragment;

    public BankItemClickListener(BankAdapter adapter, SelectBankFragment fragment) {
        Checks.checkNotNullParameter(adapter, "adapter");
        Checks.checkNotNullParameter(fragment, "fragment");
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes the adapter's bank list directly, which works because setBanks adds
        // the labels in the same order as the banks; select then launches BankSelectCoroutine.
        this.fragment.getViewModel().select(this.adapter.getBank(position).blz);
    }
}
