/*
 * View holder for one connection entry card that keeps the list adapter and the entry's binding;
 * the binding's root view must be a MaterialCardView, or the constructor's cast throws.
 */
package app.syleren;

import com.google.android.material.card.MaterialCardView;

public final class CardHolder extends BaseViewHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final SyleRenListAdapter presenter;
    public final ConnectionEntryBinding binding;

    public CardHolder(SyleRenListAdapter adapter, ConnectionEntryBinding binding) {
        super((MaterialCardView) binding.rootView);
        this.presenter = adapter;
        this.binding = binding;
    }
}
