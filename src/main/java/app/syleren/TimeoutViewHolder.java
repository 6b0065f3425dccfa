/*
 * Holds the adapter and the row's ItemBinding so that the bind code can reach both. The binding's
 * root becomes the holder's item view through BaseViewHolder.
 */
package app.syleren;

/** A row of SyleRenListAdapter bound through an ItemBinding; its root is the item view. */
public final class TimeoutViewHolder extends BaseViewHolder {
    public final SyleRenListAdapter adapter;
    public final ItemBinding binding;

    public TimeoutViewHolder(SyleRenListAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
