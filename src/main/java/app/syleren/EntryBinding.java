/*
 * Wraps the views of one settings entry so callers don't search for them again. Only bind creates
 * one from an inflated view: it finds the icon and the title by id under the given root and treats
 * the root itself as both root and button.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of an entry of the CAS connection settings (an icon and a title); the whole entry is
 * its button.
 */
public final class EntryBinding {
    public final LinearLayout button;
    public final ImageView icon;
    public final TextView title;

    public EntryBinding(LinearLayout button, ImageView icon, TextView title) {
        this.button = button;
        this.icon = icon;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return this.button;
    }

    /** Binds the included layout by the ids of its views; throws naming the first missing one. */
    public static EntryBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // id is reused to remember the lookup in progress, so the message names the icon when that
        // is missing and the title otherwise.
        int id = R.id.iv_entry_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tv_entry_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root must be a LinearLayout; any other view type fails the cast with
                // ClassCastException.
                return new EntryBinding((LinearLayout) view, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
