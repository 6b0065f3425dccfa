package app.syleren;

import android.content.Context;

/*
 * Stand-in: appcompat AppLocalesStorageHelper role (the language tags appcompat stored for the app
 * before API 33, in its own file) that nothing in the app builds or calls; here so that StartupTask compiles. Nothing here stores them, so there are none ("").
 */
public final class LocaleStorage {
    private LocaleStorage() {
    }

    public static String readLocales(Context context) {
        return "";
    }
}
