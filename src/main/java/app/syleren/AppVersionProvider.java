/*
 * Reads the app's version code from the package manager once and caches it for later calls.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.PackageManager;

import app.syleren.StringTable;

public final class AppVersionProvider {
    public static final AppLogger logger = new AppLogger(StringTable.get(1579));
    public final Context context;
    /**
     * -1 means not yet read; a failed lookup leaves it at -1, so the next call tries again.
     */
    public int cachedVersionCode = -1;

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls do not both query the package manager.
     */
    public final synchronized int getVersionCode() {
        if (cachedVersionCode == -1) {
            PackageManager packageManager;
            final String packageName;
            try {
                packageName = context.getPackageName();
                packageManager = context.getPackageManager();
                cachedVersionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.log("The current version of the app could not be retrieved");
            }
        }

        return cachedVersionCode;
    }
}
