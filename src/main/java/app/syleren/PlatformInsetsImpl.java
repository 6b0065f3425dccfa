/*
 * Exposes the insets of one platform WindowInsets through InsetsImpl, while the superclass keeps
 * the host WindowInsetsCompat.
 */
package app.syleren;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Insets read from the platform's WindowInsets (WindowInsetsCompat.toWindowInsets hands them out again). */
public class PlatformInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Insets getSystemWindowInsets() {
        // Converts the four deprecated per-side getters into one Insets, in the left, top, right,
        // bottom order that Insets.of expects.
        return Insets.of(this.platformInsets.getSystemWindowInsetLeft(), this.platformInsets.getSystemWindowInsetTop(),
                this.platformInsets.getSystemWindowInsetRight(), this.platformInsets.getSystemWindowInsetBottom());
    }
}
