package app.syleren;

/*
 * Stand-in: datatransport Encoding role (SqlEventStore.DEFAULT_ENCODING) that nothing in the app builds or calls; here so that StorageOperation compiles.
 */
public final class EncodingSpec {
    /**
     * There is no equals or hashCode here, so two specs with the same name are not equal, unlike
     * datatransport's Encoding, which compares by name.
     */
    public final String name;

    public EncodingSpec(String name) {
        this.name = name;
    }
}
