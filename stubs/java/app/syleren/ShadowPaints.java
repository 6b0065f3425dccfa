package app.syleren;

/*
 * Stand-in: Material internal role (com.google.android.material.shadow.ShadowRenderer, whose colours,
 * paint and gradient tables are private there) of MatrixDrawable/ShadowGradientDrawable that nothing in
 * the app builds or calls; here so that those classes compile. Values are the library's defaults.
 */

import android.graphics.Paint;

public class ShadowPaints {
    /** Scratch colours of the edge gradient, overwritten on each draw. */
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};

    public final Paint edgePaint = new Paint(Paint.DITHER_FLAG);
    /**
     * Fixed here; ShadowRenderer derives all three from its shadow colour, black by default.
     */
    public int startColor = 0x44000000;
    public int middleColor = 0x14000000;
    public int endColor = 0;

    public ShadowPaints() {
        edgePaint.setStyle(Paint.Style.FILL);
    }
}
