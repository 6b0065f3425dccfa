/*
 * Reports whether a Paint's typeface has a glyph for the given string.
 */
package app.syleren;

import android.graphics.Paint;

public abstract class GlyphSupport {
    public static boolean supportsGlyph(final Paint paint, final String s) {
        return paint.hasGlyph(s);
    }
}
