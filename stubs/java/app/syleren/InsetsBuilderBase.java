package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.BuilderImpl29, the platform builder that
 * BuilderImpl30 sets typed insets on) of InsetsCallback that nothing in the app builds or calls (the
 * app builds insets through the public androidx.core.view.WindowInsetsCompat.Builder); here so that
 * that class compiles.
 */

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        this.platformBuilder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    public abstract void setInsets(int typeMask, Insets insets);
}
