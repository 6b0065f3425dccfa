/*
 * Binds a lone ImageView: root and icon are the same object, so getRoot and icon return the same
 * view.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;

/** Binding of a group icon: an ImageView on its own, as the group screens include it. */
public final class GroupIconBinding {
    public final ImageView root;
    public final ImageView icon;

    public GroupIconBinding(ImageView root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    public ImageView getRoot() {
        return this.root;
    }

    public static GroupIconBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // Any view that is not an ImageView throws ClassCastException, and the null check above
        // reports the parameter as rootView.
        return new GroupIconBinding((ImageView) view, (ImageView) view);
    }
}
