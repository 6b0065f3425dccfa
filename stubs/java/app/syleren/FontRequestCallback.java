/*
 * Stand-in: androidx.core internal role (ResourcesCompat.FontCallback as the merged Material copy
 * TextAppearanceConfig calls it) that nothing in the app builds or calls; here so that it compiles.
 */
package app.syleren;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onLoaded(Typeface typeface);

    public abstract void onFailed(int reason);
}
