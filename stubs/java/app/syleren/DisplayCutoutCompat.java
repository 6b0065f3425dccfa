package app.syleren;

/*
 * Stand-in: androidx.core internal role (DisplayCutoutCompat over the platform cutout) of WindowInsetsCompatImpl28 that nothing in
 * the app builds or calls; here so that that class compiles.
 */

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
