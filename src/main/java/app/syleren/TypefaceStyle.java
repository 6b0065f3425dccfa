/*
 * Holds either a Typeface with NORMAL style, or no typeface with a given integer style, fixed at
 * construction.
 */
package app.syleren;

import android.graphics.Typeface;

public final class TypefaceStyle
{
    public final Typeface typeface;
    public final int style;

    public TypefaceStyle(int style)
    {
        this.typeface = null;
        this.style = style;
    }

    public TypefaceStyle(Typeface typeface)
    {
        this.typeface = typeface;
        this.style = Typeface.NORMAL;
    }
}
