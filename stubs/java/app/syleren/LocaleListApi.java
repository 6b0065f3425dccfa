package app.syleren;

import android.os.LocaleList;

/*
 * Stand-in: androidx.core LocaleListCompat.Api24Impl role (a LocaleList from language tags) that nothing in the app builds or calls; here so that StartupTask compiles.
 */
public final class LocaleListApi {
    private LocaleListApi() {
    }

    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
