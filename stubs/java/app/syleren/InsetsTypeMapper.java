package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.TypeImpl30.toPlatformType, package-private
 * there) of WindowInsetsApi30Impl/InsetsCallback that nothing in the app builds or calls; here so that
 * those classes compile.
 */

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsTypeMapper {
    private InsetsTypeMapper() {
    }

    /** The platform's WindowInsets.Type bits for androidx's WindowInsetsCompat.Type mask. */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        if ((typeMask & WindowInsetsCompat.Type.statusBars()) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((typeMask & WindowInsetsCompat.Type.navigationBars()) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((typeMask & WindowInsetsCompat.Type.captionBar()) != 0) {
            result |= WindowInsets.Type.captionBar();
        }
        if ((typeMask & WindowInsetsCompat.Type.ime()) != 0) {
            result |= WindowInsets.Type.ime();
        }
        if ((typeMask & WindowInsetsCompat.Type.systemGestures()) != 0) {
            result |= WindowInsets.Type.systemGestures();
        }
        if ((typeMask & WindowInsetsCompat.Type.mandatorySystemGestures()) != 0) {
            result |= WindowInsets.Type.mandatorySystemGestures();
        }
        if ((typeMask & WindowInsetsCompat.Type.tappableElement()) != 0) {
            result |= WindowInsets.Type.tappableElement();
        }
        if ((typeMask & WindowInsetsCompat.Type.displayCutout()) != 0) {
            result |= WindowInsets.Type.displayCutout();
        }
        return result;
    }
}
