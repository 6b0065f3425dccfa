package app.syleren;

/**
 * Holds a mutable store value, which getStore returns as is.
 */
public final class StoreHolder extends ByteSerializable {
    public Asn1Object store;

    @Override // app.syleren.ByteSerializable
    public final Asn1Object toAsn1Object() {
        return this.store;
    }
}
