/*
 * Draws a divider under every row of a vertical RecyclerView. getItemOffsets adds the divider's
 * intrinsic height below each row, and onDraw paints the drawable into that space. The divider
 * field is read fresh on each call, so a screen can swap the drawable after construction and the
 * change takes effect on the next layout and draw.
 */
package app.syleren;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The divider line between the rows of the screens' vertical lists. It starts with the theme's
 * list divider; the screens replace it with their own drawable (nbf_divider) when that resolves.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {

    /** The drawable drawn under each row; null draws nothing and leaves no gap. */
    public Drawable divider;

    private final Rect bounds = new Rect();

    public DividerDecoration(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // Reads the theme's listDivider attribute; the TypedArray is recycled right away because
        // only the drawable is kept.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = this.divider;
        // Without a layout manager, the children have no decorated bounds to measure against.
        if (drawable == null || parent.getLayoutManager() == null) {
            return;
        }
        // save and restore keep the canvas state the same for the other decorations and for the
        // rows.
        canvas.save();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, this.bounds);
            // The decorated bounds include the bottom offset from getItemOffsets; adding the
            // translation keeps the line under a row while that row animates.
            int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
            // The line fills the bottom intrinsic-height pixels of that space. For example, with a
            // bottom of 200 and a height of 2, it spans 198 to 200 across the padded width. The
            // last row gets a line too.
            drawable.setBounds(left, bottom - drawable.getIntrinsicHeight(), right, bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = this.divider;
        // The offset matches what onDraw paints. A null divider gives a zero offset, so rows sit
        // flush.
        outRect.set(0, 0, 0, drawable == null ? 0 : drawable.getIntrinsicHeight());
    }
}
