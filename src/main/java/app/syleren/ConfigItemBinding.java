/*
 * Holds a row's root view, checks it for null on construction and returns it through getRoot.
 */
package app.syleren;

import android.view.View;

/**
 * Binding of the row that ConfigWrapper2 holds: only its root view, which becomes the holder's item
 * view (nothing else of the row is read).
 */
public final class ConfigItemBinding {
    public final View root;

    public ConfigItemBinding(View root) {
        Checks.checkNotNullParameter(root, "root");
        this.root = root;
    }

    public View getRoot() {
        return this.root;
    }
}
