package app.syleren;

/** The view holder of a device switch row, with the adapter that made it (for its selection). */
public final class ClientFactory extends BaseViewHolder {
    public final DeviceSwitchAdapter adapter;
    public final CardTanEntryBinding binding;

    public ClientFactory(DeviceSwitchAdapter adapter, CardTanEntryBinding binding) {
        // The card binding's root becomes the item view.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
