package app.syleren;

/*
 * Stand-in: androidx.core internal role (ImageViewCompat) of ImageViewTintHelper that nothing in the app
 * builds or calls; here so that that class compiles.
 */

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class XI {
    private XI() {
    }

    public static void c(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void d(ImageView view, PorterDuff.Mode mode) {
        ImageViewCompat.setImageTintMode(view, mode);
    }
}
