/*
 * Plain holder pairing the arrow icon and the message text view, built once by
 * ExpandableMessageView so its click listener can reach both without a view lookup.
 */
package app.syleren;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of an ExpandableMessageView: the arrow that shows whether the message is open, and the
 * message itself, which ActionClickListener 4 shows or takes out of the layout.
 */
public final class ExpandableMessageBinding {
    public final ImageView arrowIcon;
    public final TextView tvMessage;

    public ExpandableMessageBinding(ImageView arrowIcon, TextView tvMessage) {
        this.arrowIcon = arrowIcon;
        this.tvMessage = tvMessage;
    }
}
