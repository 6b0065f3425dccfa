package app.syleren;

import android.content.Context;

import com.google.firebase.components.Dependency;

/*
 * Stand-in: datatransport's CreationContext role (application context, wall and monotonic clocks,
 * backend name) that CachedBackendRegistry hands a backend factory; nothing in the app builds or
 * calls it; here so that CachedBackendRegistry compiles.
 */
public class BackendCreationContext {
    public final Context applicationContext;
    public final Dependency wallClock;
    public final Dependency monotonicClock;
    public final String backendName;

    public BackendCreationContext(Context applicationContext, Dependency wallClock, Dependency monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
