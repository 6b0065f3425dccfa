package app.syleren;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.Map;

/*
 * Stand-in: datatransport's MetadataBackendRegistry.BackendFactoryProvider role (finds a backend
 * factory by name among the backends the manifest declares) that nothing in the app builds or
 * calls; here so that CachedBackendRegistry compiles. The app's manifest declares no backend, so
 * a name without a provider gives null.
 */
public class BackendFactoryLookup {
    public Map providers;
    public Context context;

    public CctBackendFactory findFactory(String name) {
        Map found = this.providers;
        return found == null ? null : (CctBackendFactory) found.get(name);
    }
}
