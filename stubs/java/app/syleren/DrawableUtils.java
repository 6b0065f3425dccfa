package app.syleren;

/*
 * Stand-in: appcompat internal role (DrawableUtils: fixDrawable, parseTintMode) of ImageViewTintHelper
 * that nothing in the app builds or calls; here so that that class compiles.
 */

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Works around drawable bugs of API 21/22 only; nothing to fix on the releases served here. */
    public static void a(Drawable drawable) {
    }

    /** The tint mode an attribute's int value names, or the given default. */
    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        return Checks.toTintMode(value, defaultMode);
    }
}
