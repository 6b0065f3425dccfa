package app.syleren;

public final class ClientFactory extends BaseViewHolder {
    public final TanEntryAdapter holder;
    public final CardTanEntryBinding binding;

    public ClientFactory(TanEntryAdapter holder, CardTanEntryBinding binding) {
        // The card binding's root becomes the item view.
        super(binding.getRoot());
        this.holder = holder;
        this.binding = binding;
    }
}
