/*
 * Groups a row's root layout, its text view and a kind number that is passed through unchanged.
 * getRoot returns the same layout as the root field.
 */
package app.syleren;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of a one-line list row: the row's LinearLayout and its text view (a phone number row,
 * kind 1, or a timeout row with its check mark, kind 3).
 */
public final class ItemBinding {
    public final LinearLayout root;
    public final TextView textView;
    public final int kind;

    public ItemBinding(LinearLayout root, TextView textView, int kind) {
        this.root = root;
        this.textView = textView;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
