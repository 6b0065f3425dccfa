package app.syleren;

import android.os.LocaleList;

/*
 * Stand-in: androidx.core LocaleListCompat role (the application's locales; EMPTY has none) that nothing in the app builds or calls; here so that StartupTask compiles.
 */
public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(new PlatformLocales(LocaleList.getEmptyLocaleList()));

    public final PlatformLocales impl;

    public AppLocales(PlatformLocales impl) {
        this.impl = impl;
    }
}
