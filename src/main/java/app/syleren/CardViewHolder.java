package app.syleren;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends BaseViewHolder {
    public final LegacyCryptoService binding;

    /**
     * binding.root must be a MaterialCardView, or the cast throws.
     */
    public CardViewHolder(LegacyCryptoService binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
