package app.syleren;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * LayoutParams per child view, carrying the child's insets and holder state.
 */
public class SpacedLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Insets applied around this child by the parent.
     */
    public final Rect insets = new Rect();

    /**
     * Starts true for every constructor, so a child counts as visible until something clears it.
     */
    public boolean visible = true;

    public BaseViewHolder anchor;

    /**
     * Starts false for every constructor.
     */
    public boolean pinned = false;

    public SpacedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SpacedLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Keeps the source's margins; insets always start as a fresh empty Rect, whatever the source.
     */
    public SpacedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public SpacedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public SpacedLayoutParams(SpacedLayoutParams source) {
        // Copies only the width and height, not the margins.
        super((ViewGroup.LayoutParams) source);
    }
}
