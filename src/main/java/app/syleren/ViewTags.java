/*
 * Six public names share one WeakHashMap instance, so an entry put under any of them is seen under
 * all of them.
 */
package app.syleren;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * ViewCompat's static side as the app's classes reach it: the map of running view property
 * animators by view (read under several names; reading it only makes sure ViewCompat is set up)
 * and the accessibility pane title.
 */
public final class ViewTags {
    /**
     * WeakHashMap holds its keys weakly, so once a view is otherwise unreachable, its entry can be
     * dropped.
     */
    public static final WeakHashMap registry = new WeakHashMap();
    public static final WeakHashMap views = registry;
    public static final WeakHashMap tagMap = registry;
    public static final WeakHashMap animatorMap = registry;
    public static final WeakHashMap viewMap = registry;
    public static final WeakHashMap tags = registry;

    private ViewTags() {
    }

    /** Sets the title accessibility services announce for the pane the view stands for. */
    public static void setPaneTitle(View view, CharSequence title) {
        // This goes through ViewCompat rather than View.setAccessibilityPaneTitle, which exists
        // only from API 28.
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
