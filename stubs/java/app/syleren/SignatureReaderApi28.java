/*
 * Stand-in: androidx.emoji2 internal signature reader from API 28 role of EmojiFontLoader/FontRequestLoader that nothing in the
 * app builds or calls (the app loads emoji through the real emoji2); here so that those classes compile.
 */
package app.syleren;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureReaderApi28 extends CompatibilityHelper {
    public SignatureReaderApi28() {
        super();
    }

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        return info.signingInfo.getApkContentsSigners();
    }
}
