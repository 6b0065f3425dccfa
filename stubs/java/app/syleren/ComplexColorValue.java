// Stand-in: androidx.core ComplexColorCompat internal role of SharedUtils that nothing in the app builds
// or calls; here so that class compiles.
package app.syleren;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;
import androidx.core.content.res.ComplexColorCompat;

/** A colour that is a gradient shader, a colour state list or a plain colour. */
public final class ComplexColorValue {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ComplexColorValue(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Inflates a gradient or colour selector resource through the real ComplexColorCompat. */
    public static ComplexColorValue inflate(Resources resources, int resId, Resources.Theme theme) throws Exception {
        ComplexColorCompat compat = ComplexColorCompat.inflate(resources, resId, theme);
        if (compat == null) {
            return null;
        }
        // colorStateList stays null here even for a colour selector, which ComplexColorCompat
        // keeps as a ColorStateList.
        return new ComplexColorValue(compat.getShader(), null, compat.getColor());
    }
}
