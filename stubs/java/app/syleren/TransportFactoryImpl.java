package app.syleren;

import java.util.Set;

/*
 * Stand-in: datatransport's TransportFactoryImpl (encodings, context, runtime) role of dj0 (the R8 copy of TransportRuntime) that nothing in the app builds or calls; here so that dj0 compiles.
 */
public final class TransportFactoryImpl {
    public final Set supportedEncodings;
    public final TransportContext context;
    public final dj0 runtime;

    public TransportFactoryImpl(Set supportedEncodings, TransportContext context, dj0 runtime) {
        this.supportedEncodings = supportedEncodings;
        this.context = context;
        this.runtime = runtime;
    }
}
