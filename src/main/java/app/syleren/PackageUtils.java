/*
 * A static helper that reads a package's signing certificates, using the query that the running
 * Android version supports.
 */
package app.syleren;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Reads what the system knows about another installed package. */
public final class PackageUtils {

    /**
     * Not instantiable; its only method is static.
     */
    private PackageUtils() {
    }

    /**
     * The signatures of an installed package; NameNotFoundException when it is not installed. An
     * empty list means that the system reports no signer, which callers treat as not installed.
     */
    public static List<Signature> getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        Checks.checkNotNullParameter(packageManager, "packageManager");
        Checks.checkNotNullParameter(packageName, "packageName");
        Signature[] signatures;
        // From API 28 the signing info replaces the signatures field, and getApkContentsSigners
        // returns the current signers of the package's contents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = info.signingInfo;
            // A package that reports no signing info falls through to an empty list.
            signatures = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
        } else {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        }
        // The list is a fixed-size view of the array, so callers cannot add or remove entries.
        return signatures != null ? Arrays.asList(signatures) : Collections.<Signature>emptyList();
    }
}
