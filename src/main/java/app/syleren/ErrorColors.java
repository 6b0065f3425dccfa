/*
 * Returns the resource id of the theme's colorError attribute.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

public abstract class ErrorColors {
    public static int getErrorColor() {
        return R.attr.colorError;
    }
}
