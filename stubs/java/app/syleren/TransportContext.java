package app.syleren;

/*
 * Stand-in: datatransport's TransportContext (backend name and extras; a() starts a builder) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static TransportContextBuilder a() {
        return new TransportContextBuilder();
    }
}
