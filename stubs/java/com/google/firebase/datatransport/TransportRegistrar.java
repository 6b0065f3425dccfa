// Stand-in: firebase-datatransport's TransportRegistrar (not served here), whose three component
// factories ComponentFactoryRouter (types 4-6) calls; nothing in the app registers them. Each gives
// the transport runtime's factory for the Clearcut backend, as the real registrar's do.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    /** The Clearcut backend's name, under which the transport runtime looks the backend up. */
    private static final String BACKEND_NAME = "cct";

    private TransportRegistrar() {
    }

    private static TransportFactory factory(ComponentContainer container) {
        TransportRuntime.initialize(container.get(Context.class));
        // The real registrar passes CCT destinations here, legacy for a and b and standard for c,
        // not a bare name.
        return TransportRuntime.getInstance().newFactory(BACKEND_NAME);
    }

    /** The TransportFactory component. */
    public static TransportFactory a(ComponentContainer container) {
        return factory(container);
    }

    /** The legacy-backend qualified TransportFactory component. */
    public static TransportFactory b(ComponentContainer container) {
        return factory(container);
    }

    /** The backend qualified TransportFactory component. */
    public static TransportFactory c(ComponentContainer container) {
        return factory(container);
    }
}
