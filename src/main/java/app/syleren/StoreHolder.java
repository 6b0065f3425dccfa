package app.syleren;

/**
 * Holds a mutable store value, which getStore returns as is.
 */
public final class StoreHolder extends ByteSerializable {
    public Asn1Object store;
    // The uploader's clock (datatransport Uploader role): EventCountWorker reads the next call time from it.
    public TimeSource clock;

    @Override // app.syleren.ByteSerializable
    public final Asn1Object toAsn1Object() {
        return this.store;
    }
}
