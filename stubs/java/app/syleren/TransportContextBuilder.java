package app.syleren;

/*
 * Stand-in: datatransport's TransportContext builder (o: backend name, Y: extras, h: build) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public final class TransportContextBuilder {
    public String backendName;
    public byte[] Y;

    public TransportContextBuilder o(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    /**
     * Builds with no required-property check, where AutoValue's build throws IllegalStateException
     * when backendName is unset.
     */
    public TransportContext h() {
        return new TransportContext(backendName, Y);
    }
}
