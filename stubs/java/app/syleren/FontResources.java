/*
 * Stand-in: androidx.core internal role (ResourcesCompat's font loading, whose loadFont and typed-value cache
 * are private) of TextAppearanceConfig that nothing in the app builds or calls; here so that it compiles. It
 * loads through the served ResourcesCompat's public calls.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static final ThreadLocal themedContextCache = new ThreadLocal();

    private FontResources() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * cachedOnly answers only a font already loaded (null otherwise); else the font is loaded and, with a
     * callback, handed to it (or the failure, -3).
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontRequestCallback callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        // Value, style and fromLayoutInflater go unused, and the callback runs at once on this
        // thread, whereas ResourcesCompat posts font callbacks to a handler.
        Typeface typeface = ResourcesCompat.getFont(context, id);
        if (callback != null) {
            if (typeface != null) {
                callback.onLoaded(typeface);
            } else {
                callback.onFailed(-3);
            }
        }
        return typeface;
    }
}
