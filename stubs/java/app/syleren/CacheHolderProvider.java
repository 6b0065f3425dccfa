package app.syleren;

import android.content.Context;

/*
 * Stand-in: Play Core asset-delivery internal role (id 0's product) of PlayCoreProviderFactory
 * that nothing in the app builds or calls; here so that class compiles.
 */
public final class CacheHolderProvider {
    public final Context context;
    public final CacheHolder cache;

    public CacheHolderProvider(Context context, CacheHolder cache) {
        this.context = context;
        this.cache = cache;
    }
}
