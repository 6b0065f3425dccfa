/*
 * Insets handling for API 30: getInsetsCompat maps a compat type mask to platform types and wraps
 * the resulting platform Insets. CONSUMED_INSETS wraps WindowInsets.CONSUMED once at class load.
 * applyToView is a no-op here.
 */
package app.syleren;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsApi30Impl extends WindowInsetsApi29Impl {
    public static final WindowInsetsCompat CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);
    }

    public WindowInsetsApi30Impl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void applyToView(View view) {
    }

    @Override
    public Insets getInsetsCompat(int typeMask) {
        // The mask is translated first because compat type bits and platform type bits are
        // separate sets of values.
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }
}
