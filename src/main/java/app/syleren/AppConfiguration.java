/*
 * Reads the package's identity once in the constructor and keeps it in final fields, so later
 * reads never call the package manager.
 */
package app.syleren;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's own description (a platform-module singleton, built from the module's
 * application): package, version and whether the build is debuggable.
 */
public final class AppConfiguration {
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final boolean debuggable;

    public AppConfiguration(PlatformModules owner) {
        Checks.checkNotNullParameter(owner, "owner");
        Application application = owner.application;
        this.packageName = application.getPackageName();
        String name = null;
        long code = 0L;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(this.packageName, 0);
            name = info.versionName;
            // getLongVersionCode joins the major and minor version code into one long; it needs
            // API 28.
            code = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is always installed; an unknown version stays empty.
        }
        // A null version name becomes empty, so callers never see null.
        this.versionName = name == null ? "" : name;
        this.versionCode = code;
        // True only when the application flags carry the debuggable bit.
        this.debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
