/*
 * Builds its two children in code instead of inflating a layout, stacks them vertically and makes
 * the whole view the click target, so a tap anywhere on it toggles the message. The listener reads
 * and writes expanded and reaches the children through binding.
 */
package app.syleren;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * A message that opens and closes on a click: an arrow (down while closed, up while open) above the
 * message, which starts closed and out of the layout. The click is ActionClickListener 4, which
 * flips expanded and follows it with the arrow and the message's visibility.
 */
public final class ExpandableMessageView extends LinearLayout {
    public static final int STABLE = 0;

    /**
     * Starts false, which matches the down arrow and hidden message that the constructor sets up.
     */
    public boolean expanded;
    public final ExpandableMessageBinding binding;

    public ExpandableMessageView(Context context) {
        this(context, null);
    }

    public ExpandableMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ImageView arrowIcon = new ImageView(context);
        arrowIcon.setImageResource(R.drawable.nbf_ic_down_s);
        TextView tvMessage = new TextView(context);
        // 8 is View.GONE: closed, the message takes no room.
        tvMessage.setVisibility(8);
        // The add order is the on-screen order in the vertical layout: arrow first, then message.
        addView(arrowIcon);
        addView(tvMessage);
        this.binding = new ExpandableMessageBinding(arrowIcon, tvMessage);
        // The listener gets this view, so it can reach both expanded and binding.
        setOnClickListener(new ActionClickListener(4, this));
    }
}
