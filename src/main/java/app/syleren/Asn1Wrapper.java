/*
 * Wraps one Asn1Object so it can be passed as a ByteSerializable, and toAsn1Object returns the
 * wrapped value. Instances come from the constructors or from getInstance, which accepts several
 * input types.
 */
package app.syleren;

public final class Asn1Wrapper extends ByteSerializable {
    public Asn1Object value;

    public Asn1Wrapper() {
        this.value = BooleanFieldCodec.INSTANCE;
    }

    /**
     * Null and existing wrappers are returned as they are, and an Asn1Object is wrapped. A byte
     * array is decoded with Asn1Object.fromBytes, and a decoding failure is rethrown as
     * IllegalArgumentException with the cause's message. Any other type throws.
     */
    public static Asn1Wrapper getInstance(Object encodable) {
        if (encodable == null || (encodable instanceof Asn1Wrapper)) {
            return (Asn1Wrapper) encodable;
        }
        if (encodable instanceof Asn1Object) {
            return new Asn1Wrapper((Asn1Object) encodable);
        }
        if (encodable instanceof byte[]) {
            try {
                return new Asn1Wrapper(Asn1Object.fromBytes((byte[]) encodable));
            } catch (Exception e) {
                throw new IllegalArgumentException(new StringBuilder(app.syleren.StringTable.get(889)).append(e.getMessage()).toString());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance()");
    }

    @Override // app.syleren.ByteSerializable
    public final Asn1Object toAsn1Object() {
        return this.value;
    }

    public Asn1Wrapper(Binding2 element) {
        this.value = element;
    }

    public Asn1Wrapper(Asn1Object asn1Object) {
        this.value = asn1Object;
    }

    public Asn1Wrapper(SecondaryValue secondaryValue) {
        this.value = null;
        this.value = secondaryValue.toAsn1Object();
    }
}
