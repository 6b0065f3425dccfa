/*
 * Serves all of the TAN list's streams with one class. The kind given at construction picks the
 * branch in invoke, and the fragment's binding, adapter and fragment manager are the shared state
 * it writes to. invoke first handles the kinds that need no bound view (messages, alerts, the
 * migration start). It then drops late values once the binding is gone, and otherwise updates the
 * view that belongs to the kind. Groups from the view model are flattened into one row per item
 * before the adapter sees them.
 */
package app.syleren;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Shows the TAN list view model's live values on the TAN list, by kind: 0 to 5 are one-off
 * messages (0 information snackbar, 1 info dialog, 2 error sheet, 3 info sheet, 4 attention
 * sheet, 5 a link to open), 6 the orders and device authorizations (none: no connection), 7 whether
 * the important note shows, 8 whether anything is pending, 9 the progress of a request, 10 the pull-to-refresh
 * state, 11 the time of the last update, 12 the device authorizations with an unacknowledged
 * phishing alert (AccountViewModel.alerts: groups of a CAS connection and its cases), each shown in
 * a PhishingAlertBottomSheet whose close button acknowledges it, 13 the CAS migration to start
 * (AccountViewModel.completeEvent). A null value (a stream's start
 * value) shows nothing for the messages and the alerts.
 */
public final class TanListObserver implements ActionCallback {
    public final TanListFragment fragment;
    public final int kind;

    public TanListObserver(TanListFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TanListFragment fragment = this.fragment;
        // The binding is read once at the start; whether it is null matters only for kinds 6 to
        // 11.
        TanListBinding binding = fragment.binding;
        // Kinds 0 to 5, 12 and 13 are handled before the binding check because they act through
        // the fragment itself (snackbars, dialogs, sheets, activities), not through bound views.
        if (this.kind <= 5) {
            if (value != null) {
                showMessage(value);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 12) {
            if (value != null) {
                showAlerts((List) value);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 13) {
            // A refresh found a connection whose bank asks for the CAS migration (complete: nothing
            // keeps it back), so the migration's screens open.
            if (value != null) {
                fragment.startActivity(new Intent(fragment.requireContext(), com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationActivity.class));
            }
            return Unit.INSTANCE;
        }
        // The view may be gone already when a value arrives late.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // Any kind that reaches this switch without a case, in practice 11, falls to default and
        // sets the last-update text.
        switch (this.kind) {
            case 6: {
                // Open orders come as groups of a connection and its requests, device
                // authorizations as groups of a CAS connection and its cases; the list shows one
                // row per request or case, each with its connection.
                ListPair groups = (ListPair) value;
                // Without an adapter the value is dropped and both visibilities stay as they were.
                TanListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    break;
                }
                // No groups at all (the view model's reset) means no connection: the screen offers
                // to add one instead of the list.
                ((View) binding.second).setVisibility(groups == null ? View.VISIBLE : View.GONE);
                ((RecyclerView) binding.rvTanList).setVisibility(groups == null ? View.GONE : View.VISIBLE);
                // Both adapter lists are replaced whole, and a null half of the pair gives an
                // empty list; notifyDataSetChanged then redraws every row.
                adapter.tanItems = groups != null ? flatten(groups.first) : EmptyList.INSTANCE;
                adapter.processedTanItems = groups != null ? flatten(groups.second) : EmptyList.INSTANCE;
                adapter.notifyDataSetChanged();
                break;
            }
            // Only Boolean.TRUE shows the note; false and null both hide it.
            case 7:
                // The important note (its link leads to the black list) shows while the banks'
                // servers name black list entries.
                ((View) binding.fifth).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 8: {
                // With connections but nothing to approve, the empty view with its animation shows.
                boolean pending = Boolean.TRUE.equals(value);
                ((View) binding.seventh).setVisibility(pending ? View.GONE : View.VISIBLE);
                break;
            }
            // Any non-null progress value, whatever it holds, shows the spinner and only null
            // hides it, unlike kind 10, which needs Boolean.TRUE.
            case 9:
                // The progress of an approval, a decline or a load shows as the refresh indicator.
                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(value != null);
                break;
            case 10:
                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(Boolean.TRUE.equals(value));
                break;
            default: {
                // The value must be a String or null; null clears the text and hides the view.
                TextView lastUpdate = (TextView) binding.twelfth;
                lastUpdate.setText((String) value);
                lastUpdate.setVisibility(value != null ? View.VISIBLE : View.GONE);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private void showMessage(Object value) {
        TanListFragment fragment = this.fragment;
        // An Integer is taken as a string resource id and resolved, anything else is turned into
        // text with toString; kind 5 then opens that text as a URI with ACTION_VIEW.
        String text = value instanceof Integer ? fragment.getString(((Integer) value).intValue()) : value.toString();
        switch (this.kind) {
            case 0:
                fragment.showInformationSnackbar(text);
                break;
            case 1:
                // Id 0: onDialogResult ignores the answer, the dialog only informs.
                fragment.showInfoDialog(0, text);
                break;
            case 2:
                fragment.showErrorBottomSheet(text);
                break;
            case 3:
                BaseSheetFragment.showInfoBottomSheetWithDefaults$default(fragment, null, text, null, 8);
                break;
            case 4:
                BaseSheetFragment.showAttentionBottomSheetWithDefaults$default(fragment, null, text, null, null, null, null, 40);
                break;
            default:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
                break;
        }
    }

    /**
     * One sheet per alert case, with the warning's text as its message; the case's TanListContext
     * lets the sheet's close button store the acknowledgement for its connection. Every refresh
     * posts the unacknowledged alerts again, so a case whose sheet is still shown gets no second one.
     */
    private void showAlerts(List groups) {
        TanListFragment fragment = this.fragment;
        // Sheets go on the activity's fragment manager, so the tag check also sees sheets added by
        // other fragments of that activity; requireActivity throws if the fragment is detached.
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        for (Object group : groups) {
            AccountDto pair = (AccountDto) group;
            for (Object entry : (Iterable) pair.second) {
                PinCase pinCase = (PinCase) entry;
                // One tag per authorization: two cases with the same authorization share a tag, so
                // only the first of them gets a sheet.
                String tag = "TAG_PHISHING_ALERT_BOTTOM_SHEET_" + pinCase.authorization;
                if (fragmentManager.findFragmentByTag(tag) != null) {
                    continue;
                }
                PhishingAlertBottomSheet.Companion.getClass();
                PhishingAlertBottomSheet sheet = new PhishingAlertBottomSheet();
                Bundle bundle = new Bundle();
                // The warning text goes into the arguments bundle under a StringTable key, while
                // the context object is set directly on the sheet's field.
                bundle.putString(StringTable.get(2377), pinCase.phishingWarning.text);
                sheet.setArguments(bundle);
                sheet.tanListContext = new TanListContext(pinCase, fragment, pair);
                sheet.show(fragmentManager, tag);
            }
        }
    }

    /** One (item, connection) pair per entry of each (connection, entries) group. */
    private static List flatten(List groups) {
        ArrayList items = new ArrayList();
        // A null list yields a new empty list rather than null, so the adapter lists set by kind 6
        // are never null.
        if (groups == null) {
            return items;
        }
        for (Object group : groups) {
            AccountDto pair = (AccountDto) group;
            for (Object entry : (Iterable) pair.second) {
                // Each row puts the entry first and its connection second, the reverse of the
                // group's order: [(conn, [r1, r2])] becomes [(r1, conn), (r2, conn)].
                items.add(new AccountDto(entry, pair.first));
            }
        }
        return items;
    }
}
