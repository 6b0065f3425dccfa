/*
 * Sets an adapter's drop-down theme only when it differs from the current one. Objects.equals also
 * treats two nulls as equal, so no setter call is made in that case.
 */
package app.syleren;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeUtils {
    public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
        Resources.Theme currentViewTheme = adapter.getDropDownViewTheme();
        if (!Objects.equals(currentViewTheme, theme)) {
            adapter.setDropDownViewTheme(theme);
        }
    }
}
