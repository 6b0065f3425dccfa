/*
 * Stateless static helpers; the one here asks the accessibility service whether touch exploration
 * is on.
 */
package app.syleren;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Small shared helpers of the screens.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Whether the approve slider's content description can go without the screen-reader hint: true
     * unless a screen reader explores by touch (the hint tells how to slide with it).
     */
    public static boolean useShortDescription(Context context) {
        Checks.checkNotNullParameter(context, "context");
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing AccessibilityManager counts as no screen reader, so the short description is
        // used.
        return manager == null || !manager.isTouchExplorationEnabled();
    }
}
