/*
 * Stand-in: BouncyCastle internal role (ASN1OctetString, the base of DEROctetString = ByteArrayValue4
 * and BEROctetString = ChunkedBytes) of those classes, copies of the library that nothing in the app
 * builds or calls; here so that they compile. Its subclasses answer Asn1Object's encoding calls under
 * their own names.
 */
package app.syleren;

import java.io.IOException;
import java.util.Arrays;

public abstract class ValueBase2 extends Asn1Object {
    public static final byte[] EMPTY = new byte[0];
    /** The octets. */
    public final byte[] data;

    public ValueBase2(byte[] data) {
        if (data == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.data = data;
    }

    public abstract void writeTo(CodedOutput output, boolean withTag) throws IOException;

    public abstract int encodedSize(boolean withTag);

    public abstract boolean isContainer();

    @Override
    public final void encodeTo(CodedOutput out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return encodedSize(withTag);
    }

    @Override
    public final boolean isConstructed() {
        return isContainer();
    }

    /** Octet strings are equal by their octets, whatever their encoding. */
    @Override
    public final boolean isEqualTo(Asn1Object other) {
        return other instanceof ValueBase2 && Arrays.equals(this.data, ((ValueBase2) other).data);
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hashBytes(this.data);
    }
}
