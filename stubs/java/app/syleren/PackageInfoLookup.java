/*
 * Stand-in: androidx.webkit internal role (WebViewCompat's lookup of the loaded WebView package before API 26,
 * through the framework's hidden WebViewFactory) of PlayServicesVersionCheck that nothing in the app builds or
 * calls; here so that PlayServicesVersionCheck compiles.
 */
package app.syleren;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public final class PackageInfoLookup {
    // The caller only reads it (a class-initialisation read that R8 kept); nothing sets it.
    public static int status;

    private PackageInfoLookup() {
    }

    public static PackageInfo getPackageInfo()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Class factory = Class.forName("android.webkit.WebViewFactory");
        return (PackageInfo) factory.getMethod("getLoadedPackageInfo").invoke(null);
    }
}
