/*
 * Stand-in: androidx.webkit internal role (ApiHelperForO.getCurrentWebViewPackage) of
 * PlayServicesVersionCheck that nothing in the app builds or calls; here so that it compiles.
 */
package app.syleren;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public final class PackageInfoApi26 {
    private PackageInfoApi26() {
    }

    public static PackageInfo getPackageInfo() {
        return WebView.getCurrentWebViewPackage();
    }
}
