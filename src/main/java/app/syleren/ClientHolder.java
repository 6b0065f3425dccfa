/*
 * View holder for an ActionHistoryBinding row: it gives the binding's root view to the base
 * holder, keeps the ListAdapter and binding, and fixes VIEW_TYPE at zero.
 */
package app.syleren;

public final class ClientHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final ListAdapter adapter;
    public final ActionHistoryBinding binding;

    public ClientHolder(ListAdapter adapter, ActionHistoryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
