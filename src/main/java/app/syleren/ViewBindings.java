/*
 * Static, stateless helpers for the view bindings: two ways to find a child view by id, and a
 * themed drawable lookup.
 */
package app.syleren;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups the generated view bindings use: a child view by id below a root, and a drawable of the
 * context's theme. The bindings check the result for null themselves and name the missing id.
 */
public final class ViewBindings {

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private ViewBindings() {
    }

    /**
     * Searches the children of rootView (not rootView itself) depth first for a view with this id,
     * as the bindings of included layouts expect; null when none is there.
     */
    public static View findChildViewById(View rootView, int id) {
        // A leaf view has no children to search, so the result is null even when rootView itself
        // carries the id.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById checks each child and then that child's descendants, so the first child
            // in order that holds a match wins, and rootView's own id is never compared.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Same as {@link #findChildViewById}; some bindings call it by this name. */
    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** The drawable of resId, resolved with the context's theme. */
    public static Drawable getDrawable(Context context, int resId) {
        // A null context fails here with the parameter's name, before the platform call is
        // reached.
        Checks.checkNotNullParameter(context, "context");
        return context.getDrawable(resId);
    }

    /** The name ViewModelProvider's default key is built from; null for local and anonymous classes. */
    public static String qualifiedNameOf(TypeKey key) {
        return key.getQualifiedName();
    }
}
