/*
 * Static wrappers that route AppOpsManager and Context calls through one class. noteProxyOpSafe
 * reports a denied operation through its returned mode, while noteProxyOp throws SecurityException
 * in that case.
 */
package app.syleren;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {
    /**
     * The cast is unchecked and returns whatever getSystemService gives for the class, including
     * null when no such service exists.
     */
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return (T) context.getSystemService(serviceClass);
    }

    public static int noteProxyOpSafe(AppOpsManager appOpsManager, String op, String proxyPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxyPackageName);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxyPackageName) {
        return appOpsManager.noteProxyOp(op, proxyPackageName);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
