package app.syleren;

/*
 * Stand-in: Material internal role (MaterialShapeDrawable's MaterialShapeDrawableState) of
 * RadialViewGroup that nothing in the app builds or calls; here so that that class compiles.
 */

import android.content.res.ColorStateList;

public class MaterialShapeState {
    public ShapeModel shapeAppearanceModel;
    public ColorStateList fillColor;

    public MaterialShapeState(ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }
}
