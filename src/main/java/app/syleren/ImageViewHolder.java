/*
 * View holder whose item view is the binding's root cast to ImageView, and which also keeps the
 * owner and binding.
 */
package app.syleren;

import android.widget.ImageView;

public final class ImageViewHolder extends BaseViewHolder {
    public final ViewHolderOwner owner;
    public final Binding binding;

    public ImageViewHolder(ViewHolderOwner viewHolderOwner, Binding binding) {
        super((ImageView) binding.root);
        this.owner = viewHolderOwner;
        this.binding = binding;
    }
}
