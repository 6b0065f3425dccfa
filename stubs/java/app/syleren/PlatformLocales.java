package app.syleren;

import android.os.LocaleList;

/*
 * Stand-in: androidx.core LocaleListCompat's platform implementation (over a LocaleList) that nothing in the app builds or calls; here so that StartupTask compiles.
 */
public final class PlatformLocales {
    public final LocaleList locales;

    public PlatformLocales(LocaleList locales) {
        this.locales = locales;
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }
}
