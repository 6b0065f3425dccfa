/*
 * A PopupWindow subclass whose two showAsDropDown overloads and five-argument update pass their
 * arguments straight to PopupWindow, so it behaves like the base window.
 */
package app.syleren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public final class CustomPopupWindow extends PopupWindow {
    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override // android.widget.PopupWindow
    public final void update(View anchor, int xoff, int yoff, int width, int height) {
        super.update(anchor, xoff, yoff, width, height);
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * Forwards the context, attributes and both style ints unchanged to the four-argument
     * PopupWindow constructor.
     */
    public CustomPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
