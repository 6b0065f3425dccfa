/*
 * Holds the five views of one connection card, and bind builds them from an inflated card. Each
 * view is stored under two names that point to the same object, so a change made through one name
 * shows through the other. bind looks the views up one at a time and stops at the first missing
 * one.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of one connection card of the connection lists (pt_connections_connection_entry): the
 * bank name, the contract holder, the arrow shown while the card can be opened and the note shown
 * while the connection is locked. The list adapters read the views under two sets of names.
 */
public final class ConnectionEntryBinding {
    public final MaterialCardView rootView;
    public final TextView nameText;
    public final TextView ownerText;
    public final ImageView arrowView;
    public final TextView lockedText;

    // The same views under the names ListAdapter reads them by.
    public final TextView bankName;
    public final TextView owner;
    public final ImageView arrow;
    public final TextView locked;

    public ConnectionEntryBinding(MaterialCardView rootView, TextView nameText, TextView ownerText, ImageView arrowView, TextView lockedText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.ownerText = ownerText;
        this.arrowView = arrowView;
        this.lockedText = lockedText;
        // These are aliases, not copies: both names refer to the same view objects.
        this.bankName = nameText;
        this.owner = ownerText;
        this.arrow = arrowView;
        this.locked = lockedText;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /** Binds an inflated card by its view ids; a missing view fails with the id's resource name. */
    public static ConnectionEntryBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // id always holds the last id looked up, so the error below names the first view that was
        // missing.
        int id = R.id.tv_bank_name;
        TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
        if (nameText != null) {
            id = R.id.tv_owner;
            TextView ownerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (ownerText != null) {
                id = R.id.iv_arrow;
                ImageView arrowView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (arrowView != null) {
                    id = R.id.tv_locked;
                    TextView lockedText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (lockedText != null) {
                        // The root itself must be a MaterialCardView; any other view fails this
                        // cast with a ClassCastException.
                        return new ConnectionEntryBinding((MaterialCardView) view, nameText, ownerText, arrowView, lockedText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
