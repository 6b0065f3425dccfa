/*
 * Holds the header's root layout and its two text views, plus a kind number from the caller;
 * getRoot returns the layout.
 */
package app.syleren;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of the header of the connection details card: a title and a text. */
public final class ConnectionHeaderBinding {
    public final int kind;
    public final LinearLayout root;
    public final TextView textView;
    public final TextView titleView;

    public ConnectionHeaderBinding(LinearLayout root, TextView textView, TextView titleView, int kind) {
        this.kind = kind;
        this.root = root;
        this.textView = textView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
