/*
 * Shows each pair in items as a full-width RadioButton labelled with the pair's first value and,
 * when there is one, the connection's contract holder. A click reports the connection to the
 * callback, records it as selectedConnection and redraws every row, so only rows whose connection
 * equals the selection appear checked.
 */
package app.syleren;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.List;

/**
 * The connections that can be transferred, one choice row each (the bank's name and the contract
 * holder); items are pairs of that name and the connection. The chosen connection is kept here.
 */
public final class ConnectionTransferAdapter extends RecyclerView.Adapter<ConnectionTransferAdapter.RowHolder> {
    public final ConnectionSelectListener callback;
    /**
     * Starts empty; items must hold AccountDto pairs whose second value is a Connection, or
     * binding a row throws a ClassCastException.
     */
    public List items = java.util.Collections.emptyList();
    public Connection selectedConnection;

    public ConnectionTransferAdapter(ConnectionSelectListener callback) {
        Checks.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioButton row = new RadioButton(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        AccountDto item = (AccountDto) this.items.get(position);
        final Connection connection = (Connection) item.second;
        RadioButton row = (RadioButton) holder.itemView;
        String holderName = connection.contractHolder;
        // With name N and holder H the row reads N, a line break, then H; with no holder it reads
        // N alone.
        row.setText(holderName == null ? String.valueOf(item.first) : item.first + "\n" + holderName);
        row.setChecked(connection.equals(this.selectedConnection));
        row.setOnClickListener(view -> select(connection));
    }

    private void select(Connection connection) {
        this.callback.onConnectionSelected(connection);
        this.selectedConnection = connection;
        // A full rebind is needed because the row that was checked before must be unchecked as
        // well.
        notifyDataSetChanged();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(RadioButton row) {
            super(row);
        }
    }
}
