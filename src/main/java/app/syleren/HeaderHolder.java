/*
 * Hands the binding's root to BaseViewHolder and keeps the binding so the header can be filled in
 * later.
 */
package app.syleren;

/** Holder of the header entry of the TAN medium list. */
public final class HeaderHolder extends BaseViewHolder {

    public final TwoTextBinding binding;

    public HeaderHolder(TwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
