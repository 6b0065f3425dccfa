/*
 * Static helpers for building adaptive launcher icons. One layers two drawables, the background
 * first and the foreground second, into an AdaptiveIconDrawable. The other wraps a bitmap as an
 * adaptive Icon. Both platform types need API 26 or newer.
 */
package app.syleren;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconCompat {
    public static Drawable createAdaptiveDrawable(Drawable drawable, Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
