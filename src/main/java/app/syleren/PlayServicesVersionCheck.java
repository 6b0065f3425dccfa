/*
 * Feature check that is enabled only on API 33 and above. On devices below API 29, it also
 * requires the part of the package's versionName matched by versionPattern to parse as an integer
 * of at least 105.
 */
package app.syleren;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Feature check that, below API 29, requires a package version of at least 105. */
public final class PlayServicesVersionCheck extends DevCheckedItem {
  public PlayServicesVersionCheck() {
    super(StringTable.StringLookup.get(1936), StringTable.StringLookup.get(1936));
  }

  @Override
  public boolean isEnabled() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  @Override
  public boolean isAllowedOnDevice() {
    boolean allowed = super.isAllowedOnDevice();
    // From API 29 on, the base result stands unchanged. Below it, a missing package info or a
    // failed pattern match denies the check.
    if (allowed && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      int status = PackageInfoLookup.status;
      PackageInfo packageInfo;
      // API 26 and above read the package info directly. Older versions use a reflective lookup,
      // and any failure there leaves packageInfo null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        packageInfo = PackageInfoApi26.getPackageInfo();
      } else {
        packageInfo = null;
        try {
          packageInfo = PackageInfoLookup.getPackageInfo();
        } catch (ClassNotFoundException
            | IllegalAccessException
            | InvocationTargetException
            | NoSuchMethodException e) {
          // Lookup failed; treated as no package info.
        }
      }
      if (packageInfo == null) return false;
      Matcher matcher = versionPattern.matcher(packageInfo.versionName);
      return matcher.find()
          && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end()))
              >= 105;
    }
    return allowed;
  }

  public final Pattern versionPattern = Pattern.compile("");
}
