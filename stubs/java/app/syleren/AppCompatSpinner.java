package app.syleren;

/*
 * Stand-in: appcompat internal role (the spinner whose drop-down the popup is) of SpinnerPopupWindow that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class AppCompatSpinner extends Spinner {
    public final Rect paddingRect = new Rect();
    /** -2 wrap content, -1 match the spinner, else a width in pixels. */
    public int dropDownWidth = -2;
    public SpinnerPopup spinnerPopup;

    public SpinnerPopup getInternalPopup() {
        return spinnerPopup;
    }

    public AppCompatSpinner(Context context) {
        super(context);
    }

    /** The widest item view of the adapter's first items, plus the background's padding. */
    public int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int width = 0;
        View itemView = null;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        // Always items 0 to 14 here, where appcompat measures a 15-item window around the selected
        // item.
        int count = Math.min(adapter.getCount(), 15);
        for (int i = 0; i < count; i++) {
            // Reused whatever the view type; appcompat drops it when the type changes.
            itemView = adapter.getView(i, itemView, this);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(widthSpec, heightSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(paddingRect);
            width += paddingRect.left + paddingRect.right;
        }
        return width;
    }
}
