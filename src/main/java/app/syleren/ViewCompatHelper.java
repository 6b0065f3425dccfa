/*
 * A stateless bridge, called with the insets and the view they were applied to.
 */
package app.syleren;

import android.view.View;
import android.view.WindowInsets;

/**
 * Hands window insets to the insets-animation listener that androidx.core keeps in a view's tag, as
 * the library's compat dispatch does below API 30 (the platform has no insets animation callback
 * there, so the listener learns of new insets this way).
 */
public abstract class ViewCompatHelper {
    public static void dispatchLegacyInsets(WindowInsets insets, View view) {
        // The cast assumes that whatever is stored under that tag implements
        // OnApplyWindowInsetsListener; any other type there throws ClassCastException.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)
                view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        // When no listener is set, the insets are not passed on anywhere.
        if (listener != null) {
            listener.onApplyWindowInsets(view, insets);
        }
    }
}
