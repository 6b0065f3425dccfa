package app.syleren;

import android.content.Context;
import android.util.Log;

/*
 * Stand-in: ML Kit internal role (the telemetry transport a logger hands its events to) of
 * ValueFactory's logger kinds, which nothing in the app builds or calls; here so that class
 * compiles. The events stay on the device: they go to the log, only when the options allow.
 */
public final class ModuleLoader implements ClientConfigSource {
    public final Context context;
    public final CacheKey options;

    public ModuleLoader(Context context, CacheKey options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void log(LogRequest request) {
        if (this.options.enabled) {
            Log.d("ModuleLoader", this.options.name + ": " + request.result);
        }
    }
}
