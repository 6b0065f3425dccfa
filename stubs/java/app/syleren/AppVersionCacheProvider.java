package app.syleren;

import android.content.Context;

/*
 * Stand-in: Play Core asset-delivery internal role (id 1's product) of PlayCoreProviderFactory
 * that nothing in the app builds or calls; here so that class compiles.
 */
public final class AppVersionCacheProvider {
    public final Context context;
    public final AppVersionProvider appVersion;

    public AppVersionCacheProvider(Context context, AppVersionProvider appVersion) {
        this.context = context;
        this.appVersion = appVersion;
    }
}
