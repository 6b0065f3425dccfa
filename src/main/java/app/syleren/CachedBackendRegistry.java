/*
 * Lazily creates one backend per name and caches it in a HashMap. Because getBackend is
 * synchronized, concurrent first calls for the same name create only one instance.
 */
package app.syleren;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class CachedBackendRegistry {
    public final DependencyBundle config;
    public final BackendFactoryLookup factoryLookup;
    public final HashMap backends = new HashMap();

    public CachedBackendRegistry(Context context, DependencyBundle dependencyBundle) {
        BackendFactoryLookup lookup = new BackendFactoryLookup();
        lookup.providers = null;
        lookup.context = context;
        this.factoryLookup = lookup;
        this.config = dependencyBundle;
    }

    /**
     * A name that has no factory returns null and is not cached, so each later call for that name
     * runs the factory lookup again.
     */
    public final synchronized BackendInstance getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (BackendInstance) this.backends.get(str);
        }
        CctBackendFactory cctBackendFactory = this.factoryLookup.findFactory(str);
        if (cctBackendFactory == null) {
            return null;
        }
        DependencyBundle dependencyBundle = this.config;
        BackendInstance backend = cctBackendFactory.create(new BackendCreationContext(dependencyBundle.context, dependencyBundle.primary, dependencyBundle.secondary, str));
        this.backends.put(str, backend);
        return backend;
    }
}
