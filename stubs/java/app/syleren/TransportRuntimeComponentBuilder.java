package app.syleren;

import android.content.Context;

/*
 * Stand-in: datatransport's TransportRuntimeComponent builder (X is the application context; l() builds) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 * The runtime it provides is made once, on first use.
 */
public class TransportRuntimeComponentBuilder {
    public Context X;

    /**
     * Ignores X, while Dagger's generated build throws IllegalStateException when no context was
     * set.
     */
    public TransportRuntimeComponent l() {
        final Object lock = new Object();
        final TransportRuntime[] runtime = new TransportRuntime[1];
        return new TransportRuntimeComponent(() -> {
            synchronized (lock) {
                if (runtime[0] == null) {
                    runtime[0] = new TransportRuntime(new Clock(), new Clock(), new Scheduler(), new Uploader(), new WorkInitializer(Runnable::run));
                }
                return runtime[0];
            }
        });
    }
}
