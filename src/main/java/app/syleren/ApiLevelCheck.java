/*
 * Decides whether a DevCheckedItem is enabled on the running device by mapping a small code to a
 * minimum platform SDK level.
 */
package app.syleren;

import android.os.Build;

public class ApiLevelCheck extends DevCheckedItem {
    public final int apiLevel;

    /**
     * apiLevel comes from the first argument; the two strings pass unchanged to DevCheckedItem.
     */
    public ApiLevelCheck(int i, String str, String str2) {
        super(str, str2);
        this.apiLevel = i;
    }

    @Override // app.syleren.DevCheckedItem
    public final boolean isEnabled() {
        // Code 0 is always true and 2 always false. 1 needs SDK 24, 3 needs 26, 4 needs 27 and 5
        // needs 28; any other code, negatives included, needs 29. For example, code 4 on an SDK 26
        // device gives false.
        switch (this.apiLevel) {
            case 0:
                return true;
            case 1:
                return Build.VERSION.SDK_INT >= 24;
            case 2:
                return false;
            case 3:
                return Build.VERSION.SDK_INT >= 26;
            case 4:
                return Build.VERSION.SDK_INT >= 27;
            case 5:
                return Build.VERSION.SDK_INT >= 28;
            default:
                return Build.VERSION.SDK_INT >= 29;
        }
    }
}
