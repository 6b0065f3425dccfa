// Stand-in: androidx.core's ComplexColorCompat (a solid colour or a gradient shader) as
// VectorRenderer (a copy of VectorDrawableCompat's path renderer that nothing in the app builds or
// calls) reads its fields; here so that it compiles.
package app.syleren;

import android.graphics.Shader;

public class PaintSpec {
    /** The gradient, or null for a solid colour. */
    public final Shader shader;
    public int color;

    public PaintSpec(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
