/*
 * Binds the password banner's three views. bind looks up the icon and then the text inside the
 * given root, and builds the binding only when both are found. getRoot returns the root
 * LinearLayout the binding was made from.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of the password notification banner of the login screens: the banner layout, its icon
 * and its message.
 */
public final class PasswordNotificationBinding {
    public final LinearLayout orientationLayout;
    public final ImageView linearLayout1;
    public final TextView messageText;

    public PasswordNotificationBinding(LinearLayout orientationLayout, ImageView linearLayout1, TextView messageText) {
        this.orientationLayout = orientationLayout;
        this.linearLayout1 = linearLayout1;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return this.orientationLayout;
    }

    /** Binds the included layout by the ids of its views; throws naming the first missing one. */
    public static PasswordNotificationBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // The id variable is reused for each lookup, so the exception names whichever view was
        // missing. For example, if the icon is found but the text is not, id holds tv_banner_text.
        int id = R.id.iv_banner_icon;
        ImageView linearLayout1 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (linearLayout1 != null) {
            id = R.id.tv_banner_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageText != null) {
                // The root itself is cast to LinearLayout, so a root of another type throws
                // ClassCastException rather than the missing-view error.
                return new PasswordNotificationBinding((LinearLayout) view, linearLayout1, messageText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
