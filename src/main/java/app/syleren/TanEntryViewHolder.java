/*
 * Card view holder for a TAN entry, with helpers that inflate key-value rows and header rows into
 * a LinearLayout. addEntry hides the key label when only one side has text, and both helpers throw
 * NullPointerException naming the first child view their layout lacks.
 */
package app.syleren;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

public final class TanEntryViewHolder extends BaseViewHolder {
    public final CardTanEntryBinding binding;
    public final TanListAdapter owner;

    public TanEntryViewHolder(final TanListAdapter owner, final CardTanEntryBinding binding) {
        super((MaterialCardView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    public static void addEntry(final LinearLayout container, final AccountDto entry) {
        // Both parts of the entry are cast to String, so other types throw ClassCastException;
        // when both normalised strings are empty no row is added.
        final String key = StringUtils.trim((String) entry.first).toString();
        final String value = StringUtils.trim((String) entry.second).toString();
        if (key.length() > 0 || value.length() > 0) {
            // Inflated without attaching, so the row joins the container only after both text
            // views are found.
            final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pt_tan_entry_key_value_item, container, false);
            // i tracks the id being looked up, so the error names the first missing view.
            int i = R.id.tv_tan_entry_key;
            final TextView key2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tan_entry_key);
            if (key2 != null) {
                i = R.id.tv_tan_entry_value;
                final TextView value2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tan_entry_value);
                if (value2 != null) {
                    final LinearLayout linearLayout = (LinearLayout) view;
                    // A lone text always goes to the value view: key IBAN with an empty value
                    // hides the key view and shows IBAN as the value.
                    if (value.length() == 0) {
                        key2.setVisibility(View.GONE);
                        value2.setText(key);
                    } else if (key.length() == 0) {
                        key2.setVisibility(View.GONE);
                        value2.setText(value);
                    } else {
                        key2.setText(key);
                        value2.setText(value);
                    }
                    container.addView(linearLayout);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public static void addHeaderItem(final TanEntryViewHolder tanEntryViewHolder, final LinearLayout container, final String headline, final String description) {
        // Unlike addEntry, headline and description are shown as passed, with no empty check.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pt_tan_entry_header_item, container, false);
        int i = R.id.tv_tan_entry_header;
        final TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tan_entry_header);
        if (header != null) {
            i = R.id.tv_tan_entry_subheader;
            final TextView subheader = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tan_entry_subheader);
            if (subheader != null) {
                final LinearLayout linearLayout = (LinearLayout) view;
                header.setText(headline);
                subheader.setText(description);
                container.addView(linearLayout);
                return;
            }
        }
        // Same missing-view error as addEntry, with the message prefix taken from StringLookup.
        throw new NullPointerException(StringLookup.lookup(1689).concat(view.getResources().getResourceName(i)));
    }
}
