/*
 * Stores the session's rotation, resolution and mirroring, and from them sets a view's pivot,
 * translation, rotation and scale.
 */
package app.syleren;

import android.util.Size;
import android.view.View;

/**
 * How a camera preview's view is placed in its parent: the camera's frames (at the session's resolution) are
 * turned upright by the session's rotation, mirrored for a front camera, and scaled to fill the parent
 * around its centre (what CameraX calls FILL_CENTER).
 */
public final class PreviewTransformation {
    public Size resolution;
    public int rotationDegrees;
    public boolean mirrored;

    public final void setTransformationInfo(int rotationDegrees, Size resolution, boolean mirrored) {
        Checks.checkNotNullParameter(resolution, "resolution");
        this.rotationDegrees = rotationDegrees;
        this.resolution = resolution;
        this.mirrored = mirrored;
    }

    /**
     * Places preview, laid out at the resolution's size, in a parent of the given size. Until the session
     * told its resolution (or while the parent has no size) the view stays as laid out.
     */
    public final void transformView(int parentWidth, int parentHeight, View preview) {
        Size size = this.resolution;
        if (size == null || parentWidth == 0 || parentHeight == 0) {
            return;
        }
        // Turned by 90 or 270 degrees the frame shows its height across.
        boolean sideways = this.rotationDegrees % 180 != 0;
        float shownWidth = sideways ? size.getHeight() : size.getWidth();
        float shownHeight = sideways ? size.getWidth() : size.getHeight();
        // The larger ratio, so the frame covers the parent with no gap. For example, 640x480 at 90
        // degrees in a 1080x1920 parent shows as 480x640, and the scale is max(2.25, 3) = 3.
        float scale = Math.max(parentWidth / shownWidth, parentHeight / shownHeight);
        preview.setPivotX(size.getWidth() / 2f);
        preview.setPivotY(size.getHeight() / 2f);
        // Pivot and translation put the view's centre on the parent's: for 640x480 in 1080x1920
        // the offset is (220, 720) and the centre (540, 960). Rotating and scaling about the pivot
        // keeps it there.
        preview.setTranslationX((parentWidth - size.getWidth()) / 2f);
        preview.setTranslationY((parentHeight - size.getHeight()) / 2f);
        preview.setRotation(this.rotationDegrees);
        // A negative x scale flips the view about its centre.
        preview.setScaleX(this.mirrored ? -scale : scale);
        preview.setScaleY(scale);
    }
}
