/*
 * View binding for the banner layout. bind finds the icon, text and link by id under the given
 * root and wraps them together with that root, which must be a LinearLayout.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of a banner of the CAS migration result: icon, text and link.
 */
public final class BannerBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView text;
    public final TextView link;

    public BannerBinding(LinearLayout root, ImageView icon, TextView text, TextView link) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.link = link;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /** Binds the included layout by the ids of its views; throws naming the first missing one. */
    public static BannerBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // id always holds the last id looked up, so on failure it names the first view that was
        // missing. For example, if the icon is found but the text is absent, id is left at
        // tv_banner_text.
        int id = R.id.iv_banner_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tv_banner_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.tv_banner_link;
                TextView link = (TextView) ViewBindings.findChildViewById(view, id);
                if (link != null) {
                    // The cast assumes the root is the included layout's LinearLayout; any other
                    // view type throws ClassCastException.
                    return new BannerBinding((LinearLayout) view, icon, text, link);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
