package com.google.android.datatransport.cct;

import app.syleren.BackendCreationContext;
import app.syleren.BackendInstance;

/*
 * Stand-in: datatransport's CCT backend factory (transport-backend-cct, not served), as the app's
 * R8 copy of the backend registry (app.syleren.CachedBackendRegistry) calls it; nothing in the app
 * builds or calls that registry. A backend needs the CCT uploader, which is not here.
 */
public class CctBackendFactory {
    /**
     * The real factory returns a CctTransportBackend instead.
     */
    public BackendInstance create(BackendCreationContext creationContext) {
        return new BackendInstance(creationContext);
    }
}
