/*
 * Stand-in: BouncyCastle internal role (ASN1Null, the base of DERNull) of BooleanFieldCodec, a copy of
 * the library that nothing in the app builds or calls; here so that that class compiles. Its
 * subclass answers Asn1Object's encoding calls under its own names.
 */
package app.syleren;

import java.io.IOException;

public abstract class FieldCodec extends Asn1Object {
    /** Whether the encoding is constructed (never, for NULL). */
    public abstract boolean isDefault();

    /** Length of the encoding, with or without its tag. */
    public abstract int getSerializedSize(boolean withTag);

    /** Writes the encoding, with or without its tag. */
    public abstract void writeTo(CodedOutput output, boolean withTag) throws IOException;

    @Override
    public final boolean isConstructed() {
        return isDefault();
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return getSerializedSize(withTag);
    }

    @Override
    public final void encodeTo(CodedOutput out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    /** Every NULL is equal to every other. */
    @Override
    public final boolean isEqualTo(Asn1Object other) {
        return other instanceof FieldCodec;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
