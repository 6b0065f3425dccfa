/*
 * Wraps a LayoutBinding as a view holder whose item view is the binding's root, which must be a
 * MaterialCardView.
 */
package app.syleren;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends BaseViewHolder {
    public final LayoutBinding binding;

    public CardViewHolder(LayoutBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
