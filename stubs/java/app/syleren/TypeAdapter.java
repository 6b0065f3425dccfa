package app.syleren;

/*
 * Stand-in: BouncyCastle internal role (ASN1UniversalType, the per-tag type of a universal ASN.1 class,
 * package-private in the served library) of TypeVisitor, which nothing in the app builds or calls beyond
 * ByteArrayValue's static line; here so that class compiles. A type that has no implicit form of the
 * given kind refuses it, as the library's does.
 */
public abstract class TypeAdapter {
    public final Class type;
    public final int tag;

    public TypeAdapter(Class type, int tag) {
        this.type = type;
        this.tag = tag;
    }

    public Asn1Object visitConstructed(AsnSequenceReader value) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public Asn1Object visitBytes(ByteArrayValue4 value) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }
}
