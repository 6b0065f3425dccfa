/*
 * Looks up an entry layout's icon and two text views by resource ID and keeps them in one binding
 * object, whose generic slots are also exposed under role names. The two static binders differ
 * only in how they cast the root (a MaterialCardView or a LinearLayout) and in the kind they
 * record (21 or 22). Both stop at the first missing child and throw with that child's resource
 * name. Screens then read the views through getRoot and the named fields, casting them as needed.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of the TAN medium selection and of the entries with an icon, a title and a text.
 */
public final class LayoutBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object rootView;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final Object root;
    public final Object textView;
    public final Object icon;
    public final Object titleView;
    public final Object contentView;
    public final Object actionView;

    /**
     * Each named field is an alias of a slot: icon is first, titleView and actionView are second,
     * textView and contentView are third. fourth has no alias, and both binders pass null for it.
     */
    public LayoutBinding(Object rootView, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.root = rootView;
        this.textView = third;
        this.icon = first;
        this.titleView = second;
        this.contentView = third;
        this.actionView = second;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) this.rootView;
    }

    /** Binds the card of an activated connection: icon, title and subtitle. */
    public static LayoutBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // id is reassigned before each lookup so that the throw below names exactly the child that
        // was not found.
        int id = R.id.iv_entry_icon;
        ImageView v0 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (v0 != null) {
            id = R.id.tv_entry_title;
            TextView v1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (v1 != null) {
                id = R.id.tv_entry_subtitle;
                TextView v2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (v2 != null) {
                    return new LayoutBinding((MaterialCardView) view, v0, v1, v2, null, 21);
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that child's ID. For example, it
        // is tv_entry_title when the icon was found but the title was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    /** Binds a settings entry with an icon, a title and a text. */
    public static LayoutBinding bindImage(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        int id = R.id.iv_entry_icon;
        ImageView v0 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (v0 != null) {
            id = R.id.tv_entry_title;
            TextView v1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (v1 != null) {
                id = R.id.tv_entry_subtitle;
                TextView v2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (v2 != null) {
                    return new LayoutBinding((LinearLayout) view, v0, v1, v2, null, 22);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
