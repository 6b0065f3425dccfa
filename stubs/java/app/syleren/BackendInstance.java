package app.syleren;

/*
 * Stand-in: datatransport's TransportBackend role (what CachedBackendRegistry caches per backend
 * name) that nothing in the app builds or calls; here so that CachedBackendRegistry compiles.
 */
public class BackendInstance {
    public final BackendCreationContext creationContext;

    public BackendInstance(BackendCreationContext creationContext) {
        this.creationContext = creationContext;
    }
}
