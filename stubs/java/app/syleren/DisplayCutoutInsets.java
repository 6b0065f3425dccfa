package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.Impl28, the base of Impl29/Impl30 with the
 * members they override) of WindowInsetsApi29Impl/WindowInsetsApi30Impl that nothing in the app builds
 * or calls; here so that those classes compile. The app's own Impl28 is InsetsImpl28; the defaults are
 * androidx's Impl defaults (gesture insets = system window insets).
 */

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class DisplayCutoutInsets extends InsetsImpl28 {
    public DisplayCutoutInsets(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public CompatInsets getMandatorySystemGestureInsets() {
        return new CompatInsets(getSystemWindowInsets());
    }

    public CompatInsets getSystemGestureInsets() {
        return new CompatInsets(getSystemWindowInsets());
    }

    public CompatInsets getTappableElementInsets() {
        return new CompatInsets(getSystemWindowInsets());
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets.inset(left, top, right, bottom));
    }

    public void setStableInsets(CompatInsets insets) {
    }

    public void applyToView(View view) {
    }

    public Insets getInsetsCompat(int typeMask) {
        return Insets.NONE;
    }
}
