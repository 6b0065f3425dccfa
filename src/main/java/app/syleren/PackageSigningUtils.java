package app.syleren;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Static pass-throughs to the platform signing APIs. A null argument throws NullPointerException.
 */
public abstract class PackageSigningUtils {

    /**
     * Helper for getting the version code of a package.
     *
     * @param packageInfo a PackageInfo object with configurations related to a package
     * @return the version code of that package
     */
    public static long readVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] readApkSigners(final SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static Signature[] readSigningHistory(final SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(final SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * type tells how certHash is read: as raw X.509 bytes or as a SHA-256 digest, per the
     * PackageManager CERT_INPUT constants.
     */
    public static boolean checkSigningCertificate(
            PackageManager packageManager, String packageName, byte[] certHash, int type) {
        return packageManager.hasSigningCertificate(packageName, certHash, type);
    }
}
