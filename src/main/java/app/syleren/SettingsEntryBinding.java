/*
 * bind looks the icon and the title up by id under the given root and casts the root to
 * LinearLayout, so the entry's root element must be a LinearLayout.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of a settings entry (an icon and a title) included in pt_settings_fragment.
 */
public final class SettingsEntryBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    public SettingsEntryBinding(LinearLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /** Binds the included layout by the ids of its views; throws naming the first missing one. */
    public static SettingsEntryBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // id always holds the id being searched for. When a lookup fails, the message names that
        // view: the icon if it is missing, otherwise the title.
        int id = R.id.iv_entry_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tv_entry_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new SettingsEntryBinding((LinearLayout) view, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
