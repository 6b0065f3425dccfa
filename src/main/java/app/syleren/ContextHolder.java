/*
 * Null-checked holder of one Context, fixed at construction for the lifetime of the object.
 */
package app.syleren;

import android.content.Context;

/**
 * Holds the application context that the animation network cache keeps its files under (in the
 * context's cache directory).
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
