/*
 * A view holder whose item view is the binding's root layout; binding must be non-null, since its
 * root is read in the super call before any field is set.
 */
package app.syleren;

/** A blacklisted connection of ListAdapter: bank, contract holder and the container of its notes. */
public final class BlacklistEntryViewHolder extends BaseViewHolder {
    public final ListAdapter adapter;
    public final GenericBinding binding;

    public BlacklistEntryViewHolder(ListAdapter adapter, GenericBinding binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
