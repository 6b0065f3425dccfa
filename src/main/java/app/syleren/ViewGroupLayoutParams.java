/*
 * Layout parameters that extend SpacedLayoutParams with a mutable anchorInfo slot. The four
 * constructors pass straight to the superclass, building from a width and height, from XML
 * attributes, or from existing params.
 */
package app.syleren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewGroupLayoutParams extends SpacedLayoutParams {
    public AnchorInfo anchorInfo;

    public ViewGroupLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ViewGroupLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewGroupLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ViewGroupLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
