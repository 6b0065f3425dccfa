/*
 * Overrides both getters to read the platform insets by type. DEFAULT_API30 wraps the platform's
 * CONSUMED insets, unlike the base class's empty DEFAULT.
 */
package app.syleren;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** The platform insets from API 30 on, read by inset type (system bars) instead of the old getters. */
public class InsetsImpl30 extends InsetsImpl29 {
    /** The platform's consumed insets, the default from API 30 on. */
    public static final WindowInsetsCompat DEFAULT_API30 = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public InsetsImpl30(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public Insets getSystemWindowInsets() {
        // systemBars covers the status, navigation and caption bars.
        return Insets.toCompatInsets(this.platformInsets.getInsets(WindowInsets.Type.systemBars()));
    }

    /** Reads the typed insets from the platform, the compat type bits mapped to the platform's. */
    @Override
    public Insets getInsets(int typeMask) {
        // The platform combines the insets of every type in the mask, and the result is converted
        // into androidx Insets.
        return Insets.toCompatInsets(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }
}
