/*
 * Holds a layout's views for view binding: root and label are both TextViews, and getRoot hands
 * back root.
 */
package app.syleren;

import android.widget.TextView;

/** Binding of a layout that is a single TextView (a TAN medium entry): the root is the label. */
public final class TextBinding {
    public final TextView root;
    public final TextView label;

    public TextBinding(TextView root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public TextView getRoot() {
        return this.root;
    }
}
