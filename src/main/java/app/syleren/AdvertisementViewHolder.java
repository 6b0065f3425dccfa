/*
 * A view holder that keeps its adapter and the advertisement row's binding, with the binding's
 * card as the item view.
 */
package app.syleren;

import com.google.android.material.card.MaterialCardView;

/**
 * The row of the TAN list that advertises the consumer app while it is not installed. Its binding
 * holds the card, the consumer icon, the Google Play badge, the container, the header and the
 * message, in this order.
 */
public final class AdvertisementViewHolder extends BaseViewHolder {
    public final TanListAdapter adapter;
    public final BluetoothErrorBinding binding;

    public AdvertisementViewHolder(TanListAdapter adapter, BluetoothErrorBinding binding) {
        // The cast fails if the binding's first view is not a MaterialCardView.
        super((MaterialCardView) binding.first);
        // Throws when adapter is null, before any field is set.
        Checks.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.binding = binding;
    }
}
