/*
 * Static helpers look up a theme attribute through MaterialAttributes. One returns null when the
 * attribute is unset, and the other fails loudly for a named component.
 */
package app.syleren;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Resolves theme attributes for the Material views, in the argument order the callers use.
 */
public final class AttrResolver {

    /**
     * Not instantiable; only the static methods are used.
     */
    private AttrResolver() {
    }

    /** Null when the theme does not set the attribute. */
    public static TypedValue resolve(Context context, int attr) {
        // A null context is reported with its parameter name before the theme is read.
        Checks.checkNotNullParameter(context, "context");
        return MaterialAttributes.resolve(context, attr);
    }

    /**
     * Throws IllegalArgumentException naming the component when the theme does not set the
     * attribute, because the component cannot be styled without it.
     */
    public static TypedValue resolveOrThrow(int attr, Context context, String componentName) {
        // The attribute comes first here but the context comes first in resolve; both hand the
        // context to MaterialAttributes in that library's own order.
        Checks.checkNotNullParameter(context, "context");
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, componentName);
    }
}
