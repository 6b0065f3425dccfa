package app.syleren;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.List;

/**
 * The black list: one card per CAS connection (its bank's name and contract holder) with the
 * black list entries of its bank below, each with the icon of its severity, its text and, where
 * it has one, a link (tapping it goes to the callback). submitList replaces the whole list.
 */
public final class BlacklistAdapter extends RecyclerView.Adapter<BlacklistAdapter.Holder> {
    public final ItemCallback callback;
    public List items = EmptyList.INSTANCE;

    public BlacklistAdapter(ItemCallback callback) {
        Checks.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /** The pairs of bank name and connection to show. */
    public final void submitList(List items) {
        Checks.checkNotNullParameter(items, "items");
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public final Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_blacklist_entry, parent, false);
        return new Holder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull Holder holder, int position) {
        AccountDto item = (AccountDto) this.items.get(position);
        Connection connection = (Connection) item.second;
        holder.bankName.setText((String) item.first);
        holder.contractHolder.setText(connection.contractHolder);
        holder.entries.removeAllViews();
        for (Object next : this.callback.entriesOf(connection.blz)) {
            BlackListEntry entry = (BlackListEntry) next;
            View row = LayoutInflater.from(holder.entries.getContext()).inflate(R.layout.pt_blacklist_list_entry, holder.entries, false);
            ImageView icon = row.findViewById(R.id.iv_blacklist_info_icon);
            TextView text = row.findViewById(R.id.tv_blacklist_info_text);
            TextView href = row.findViewById(R.id.tv_blacklist_info_href);
            icon.setImageResource(entry.severity == Severity.INFO ? R.drawable.nbf_ic_info_circle_s
                    : entry.severity == Severity.WARNING ? R.drawable.nbf_ic_hint_square_s : R.drawable.nbf_ic_warning_s);
            text.setText(entry.text);
            if (entry.href != null) {
                href.setText(entry.href);
                href.setOnClickListener(v -> this.callback.onLinkClicked(entry.href));
            } else {
                href.setVisibility(View.GONE);
            }
            holder.entries.addView(row);
        }
    }

    /** A connection's card. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView bankName;
        public final TextView contractHolder;
        public final LinearLayout entries;

        public Holder(View view) {
            super(view);
            this.bankName = view.findViewById(R.id.tv_blacklist_entry_bank_name);
            this.contractHolder = view.findViewById(R.id.tv_blacklist_entry_contract_holder);
            this.entries = view.findViewById(R.id.ll_blacklist_entry_container);
        }
    }
}
