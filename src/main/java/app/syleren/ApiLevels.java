/*
 * Records once, at class load, whether the device runs Android Pie (API 28) or later.
 */
package app.syleren;

import android.os.Build;

public abstract class ApiLevels {
    public final static boolean IS_PIE_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
