package app.syleren;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    protected ThemedContextWrapper() {
        // Starts without a base context; Context calls fail until one is attached.
        super(null);
    }

    public static void ensureThemedResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int value = Constants4.DEFAULT_VALUE;
        }
    }
}
