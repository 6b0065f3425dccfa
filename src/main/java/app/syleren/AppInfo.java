/*
 * Holds the app's name, version, code and module as plain mutable fields, and computes the
 * signing-certificate hash through Play services' AndroidUtilsLight, hex-encoded in upper case.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

/**
 * The app's name, version and version code as the container holds them (the start declares it as a
 * singleton, with the module that declares it kept beside), and the app's signing-certificate hash
 * that the scanner telemetry sends with each event.
 */
public final class AppInfo {
    public String name;
    public String version;
    public int code;
    public ModuleDsl modules;

    public AppInfo() {
    }

    /**
     * The SHA-1 hash of the app's signing certificate in upper-case hex, or null when the package
     * can't be read.
     */
    public static String getSignature(Context context) {
        try {
            // Looks up this app's own package; a package that can't be found throws
            // NameNotFoundException, which is caught below.
            byte[] hash = AndroidUtilsLight.getPackageCertificateHashBytes(context, context.getPackageName());
            // A null hash stays null instead of reaching the hex encoder.
            return hash == null ? null : Hex.bytesToStringUppercase(hash, false);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The same hash under the name the barcode client's config asks for it by. */
    public static String getAppSignature(Context context) {
        // Only delegates, so both names always give the same string.
        return getSignature(context);
    }
}
