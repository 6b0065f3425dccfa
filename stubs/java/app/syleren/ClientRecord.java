package app.syleren;

/*
 * Stand-in: Play services (the record of one registered API client) internal role of
 * MethodInvocationReporter that nothing in the app builds or calls; here so that class compiles.
 */
public final class ClientRecord {
    public final ServiceLifecycleMarker client;
    /** How many of the client's method invocations were reported so far. */
    public int invocationCount;

    public ClientRecord(ServiceLifecycleMarker client) {
        this.client = client;
    }
}
