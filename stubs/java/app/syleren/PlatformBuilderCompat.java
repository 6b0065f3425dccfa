package app.syleren;

/*
 * Stand-in: androidx.core internal role (BuilderImpl30's call of the platform WindowInsets.Builder)
 * of InsetsCallback that nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.WindowInsets;

public final class PlatformBuilderCompat {
    private PlatformBuilderCompat() {
    }

    public static void setInsets(WindowInsets.Builder builder, int platformType, android.graphics.Insets insets) {
        builder.setInsets(platformType, insets);
    }
}
