/*
 * Holds the root layout and the two text views of one inflated header entry, together with a kind
 * number; getRoot returns the layout.
 */
package app.syleren;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of a header entry with a header and a subheader text (TAN medium list header). */
public final class TwoTextBinding {
    public final int kind;
    public final LinearLayout root;
    public final TextView headerView;
    public final TextView subheaderView;

    public TwoTextBinding(LinearLayout root, TextView headerView, TextView subheaderView, int kind) {
        this.kind = kind;
        this.root = root;
        this.headerView = headerView;
        this.subheaderView = subheaderView;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
