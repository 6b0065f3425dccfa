package app.syleren;

import java.util.Set;

/*
 * Stand-in: datatransport's TransportFactoryImpl (encodings, context, runtime) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public final class TransportFactoryImpl {
    public final Set supportedEncodings;
    public final TransportContext context;
    public final TransportRuntime runtime;

    public TransportFactoryImpl(Set supportedEncodings, TransportContext context, TransportRuntime runtime) {
        this.supportedEncodings = supportedEncodings;
        this.context = context;
        this.runtime = runtime;
    }
}
