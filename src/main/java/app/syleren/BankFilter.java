/*
 * Text filter for the bank picker list. It runs the view model's search on Android's filter worker
 * thread, then replaces the adapter's contents with the matching list on the UI thread.
 */
package app.syleren;

import android.widget.Filter;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;

import java.util.Collection;
import java.util.List;

public final class BankFilter extends Filter {

    public final SelectBankFragment fragment;
    public final BankListAdapter adapter;

    public BankFilter(BankListAdapter adapter, SelectBankFragment fragment) {
        super();
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence cs) {
        FilterResults results;
        SelectBankFragment sbf = fragment;

        int h1 = SelectBankFragment.initialFlag;
        BankSelectViewModel vm = sbf.getViewModel();
        String s = String.valueOf(cs);
        // The query is the text form of the constraint, so a null constraint becomes the string
        // "null" through String.valueOf.
        FilterRequest req = new FilterRequest(vm, s, null);
        // Blocks the filter thread until the FilterRequest coroutine finishes, because
        // performFiltering must return its results synchronously.
        List filteredList = (List) BuildersKt.runBlockingEventLoop(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, req);
        results = new FilterResults();
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    public final void publishResults(CharSequence cs, FilterResults fr) {
        BankListAdapter bankadapter = adapter;
        List list;
        // A null result leaves the adapter unchanged. Otherwise it is cleared before addAll, so
        // entries from an earlier query never remain.
        if (fr != null) {
            bankadapter.clear();
            list = (List) fr.values;
            Checks.requireNonNullMessage(list, StringTable.StringTable.lookup(774));
            bankadapter.addAll((Collection) list);
        }
    }
}
