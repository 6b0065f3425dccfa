package app.syleren;

/*
 * Stand-in: androidx.core internal role (the insets values of WindowInsetsCompat.Impl29's gesture and
 * tappable-element insets) of WindowInsetsApi29Impl that nothing in the app builds or calls; here so
 * that that class compiles. It holds the real androidx Insets.
 */

import androidx.core.graphics.Insets;

public final class CompatInsets {
    public final Insets insets;

    public CompatInsets(Insets insets) {
        this.insets = insets;
    }

    public static CompatInsets fromPlatform(android.graphics.Insets platformInsets) {
        return new CompatInsets(Insets.toCompatInsets(platformInsets));
    }
}
