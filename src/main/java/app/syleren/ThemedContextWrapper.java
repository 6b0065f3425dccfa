/*
 * Abstract ContextWrapper created without a base context, plus a shared LOCK object and a static
 * check on a context's resources. ensureThemedResources reads the resources a second time only
 * when they are not VectorEnabledTintResources, and otherwise does nothing.
 */
package app.syleren;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.appcompat.widget.VectorEnabledTintResources;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    protected ThemedContextWrapper() {
        // With a null base, ContextWrapper methods that delegate to it fail until
        // attachBaseContext supplies one.
        super(null);
    }

    public static void ensureThemedResources(Context context) {
        if (!(context.getResources() instanceof VectorEnabledTintResources)) {
            context.getResources();
            int value = Constants4.DEFAULT_VALUE;
        }
    }
}
