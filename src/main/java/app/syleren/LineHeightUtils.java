package app.syleren;

import android.widget.TextView;

/**
 * Utility methods relating to line height with {@link TextView}.
 */
public abstract class LineHeightUtils {

    public static void setLineHeightCompat(TextView view, int unit, float lineHeight) {
        view.setLineHeight(unit, lineHeight);
    }
}
