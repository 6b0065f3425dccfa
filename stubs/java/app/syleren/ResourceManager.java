// Stand-in: appcompat's ResourceManagerInternal role of TintManager (AppCompatDrawableManager copy)
// that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static ResourceManager instance;
    public PrimaryResult hooks;

    public static synchronized ResourceManager get() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    public synchronized void setHooks(PrimaryResult hooks) {
        this.hooks = hooks;
    }

    public synchronized Drawable getDrawable(Context context, int id) {
        // Loads only; appcompat's manager also tints, caches and consults hooks.
        return ContextCompat.getDrawable(context, id);
    }

    public static PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        // New on each call; appcompat caches filters.
        return new PorterDuffColorFilter(color, mode);
    }
}
