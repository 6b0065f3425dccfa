/*
 * Narrows RecyclerView.Adapter's two framework callbacks to the app's own types. The final
 * overrides cast the parent to RecyclerView and the holder to BaseViewHolder, then forward to the
 * abstract overloads that subclasses implement.
 */
package app.syleren;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's RecyclerView adapters: the adapters create their holders for the RecyclerView
 * they are attached to and bind them as BaseViewHolder.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RecyclerAdapterBase() {
        super();
    }

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent when it creates holders, so this cast holds for
        // any adapter attached to a RecyclerView.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs every holder to be a BaseViewHolder, which the abstract
        // onCreateViewHolder's return type ensures.
        onBindViewHolder((BaseViewHolder) holder, position);
    }
}
