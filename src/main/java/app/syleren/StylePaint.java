/*
 * Paint created with the anti-alias flag (1); mode 1 selects stroke style and any other mode
 * selects fill.
 */
package app.syleren;

import android.graphics.Paint;

public final class StylePaint extends Paint {
    public StylePaint(int mode) {
        super(1);
        if (mode != 1) {
            setStyle(Paint.Style.FILL);
        } else {
            setStyle(Paint.Style.STROKE);
        }
    }
}
