/*
 * View holder whose item view is the binding's root TextView; it keeps the binding and the owning
 * TanMediumAdapter.
 */
package app.syleren;

import android.widget.TextView;

public final class TextViewHolder2 extends BaseViewHolder {

    public static final int DEFAULT_TYPE = 0;
    public final Binding binding;
    public final TanMediumAdapter owner;

    public TextViewHolder2(TanMediumAdapter owner, Binding binding) {
        super((TextView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
