/*
 * Keeps the owning ListAdapter and the card's binding next to the view holder, whose item view is
 * the binding's rootView passed to BaseViewHolder.
 */
package app.syleren;

/** A connection card of ListAdapter; the card is the item view. */
public final class ConnectionViewHolder extends BaseViewHolder {
    public final ListAdapter adapter;
    public final ConnectionEntryBinding binding;

    public ConnectionViewHolder(ListAdapter adapter, ConnectionEntryBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
