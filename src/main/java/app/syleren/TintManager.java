/*
 * Keeps one lazily created TintManager that wraps the shared ResourceManager, with PrimaryResult
 * hooks installed when it is created. getDrawable and createColorFilter pass through to that
 * ResourceManager. applyTint sets or clears a drawable's color filter from the color list and mode
 * held in a SpanIndexCalculator, for a given state set.
 */
package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

public final class TintManager {
    public static TintManager INSTANCE;
    public static final PorterDuff.Mode TINT_MODE_DEFAULT = PorterDuff.Mode.SRC_IN;
    public ResourceManager colorFilters;

    /**
     * getInstance and initialize both lock the class, and initialize re-checks INSTANCE, so
     * concurrent first calls create only one TintManager.
     */
    public static synchronized TintManager getInstance() {
        if (INSTANCE == null) {
            initialize();
        }
        return INSTANCE;
    }

    public final synchronized Drawable getDrawable(Context context, int id) {
        ResourceManager resourceManager;
        resourceManager = this.colorFilters;
        return resourceManager.getDrawable(context, id);
    }

    public static synchronized PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManager.getColorFilter(color, mode);
    }

    public static synchronized void initialize() {
        if (INSTANCE == null) {
            TintManager tintManager = new TintManager();
            INSTANCE = tintManager;
            tintManager.colorFilters = ResourceManager.get();
            tintManager.colorFilters.setHooks(new PrimaryResult(0));
        }
    }

    public static void applyTint(Drawable drawable, SpanIndexCalculator spanIndexCalculator, int[] iArr) {
        int i10;
        PorterDuff.Mode mode;
        PorterDuffColorFilter porterDuffColorFilter;
        PorterDuff.Mode mode2 = ResourceManager.DEFAULT_MODE;
        int[] state = drawable.getState();
        // Tints only when mutate returns the same object, so the drawable is changed in place;
        // otherwise the method does nothing.
        if (drawable.mutate() == drawable) {
            // Setting an empty state and then the saved one re-applies the state to a stateful
            // LayerDrawable after mutation.
            if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(state);
            }
            if (!spanIndexCalculator.groupCacheEnabled && !spanIndexCalculator.indexCacheEnabled) {
                drawable.clearColorFilter();
            } else {
                // groupCacheEnabled selects the color list held in indexCache, and
                // indexCacheEnabled the mode held in groupCache; otherwise the mode is
                // DEFAULT_MODE. With only groupCacheEnabled set, the color comes from indexCache
                // and the mode is DEFAULT_MODE.
                ColorStateList colorStateList = spanIndexCalculator.groupCacheEnabled ? (ColorStateList) spanIndexCalculator.indexCache : null;
                if (spanIndexCalculator.indexCacheEnabled) {
                    mode = (PorterDuff.Mode) spanIndexCalculator.groupCache;
                } else {
                    mode = ResourceManager.DEFAULT_MODE;
                }
                // A filter is built only when both are non-null; otherwise setColorFilter(null)
                // removes any existing filter. The color is picked for state set iArr, falling
                // back to 0.
                if (colorStateList != null && mode != null) {
                    i10 = colorStateList.getColorForState(iArr, 0);
                    porterDuffColorFilter = ResourceManager.getColorFilter(i10, mode);
                } else {
                    porterDuffColorFilter = null;
                }
                drawable.setColorFilter(porterDuffColorFilter);
            }
            // On API 23 and below, the drawable is invalidated explicitly so that the new filter
            // is drawn.
            if (Build.VERSION.SDK_INT <= 23) {
                drawable.invalidateSelf();
            }
        }
    }
}
