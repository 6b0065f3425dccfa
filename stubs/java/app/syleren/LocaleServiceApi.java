package app.syleren;

import android.app.LocaleManager;
import android.os.LocaleList;

/*
 * Stand-in: appcompat AppCompatDelegate.Api33Impl role (the platform LocaleManager's application
 * locales, API 33) that nothing in the app builds or calls; here so that StartupTask compiles.
 */
public final class LocaleServiceApi {
    private LocaleServiceApi() {
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
