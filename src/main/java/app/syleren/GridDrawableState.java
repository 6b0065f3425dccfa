/*
 * A DrawableBase subclass that adds layoutMatrix, an int grid that stays null until assigned.
 */
package app.syleren;

import android.content.res.Resources;

public abstract class GridDrawableState extends DrawableBase {
    public int[][] layoutMatrix;

    public GridDrawableState(DrawableBase drawableBase, DrawableConfig drawableConfig, Resources resources) {
        super(drawableBase, drawableConfig, resources);
    }
}
