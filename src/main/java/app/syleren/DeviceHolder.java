/*
 * Keeps the adapter and binding of one row and gives the binding's root view to the base holder.
 */
package app.syleren;

/** Holder of a TAN medium entry of the TAN medium list. */
public final class DeviceHolder extends BaseViewHolder {

    public final TanMediumAdapter adapter;

    public final TextBinding binding;

    public DeviceHolder(TanMediumAdapter adapter, TextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
