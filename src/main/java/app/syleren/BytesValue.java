/*
 * Wraps a byte array as a primitive Asn1Object. Equality and hashing go by array contents.
 * encodeTo writes one data frame with 18, the flag and the bytes, and toString turns the bytes
 * into a string.
 */
package app.syleren;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue extends Asn1Object {
    public final byte[] bytes;

    public BytesValue(byte[] bArr) {
        // The array is stored by reference, so changing it afterwards also changes equality, the
        // hash and the encoding.
        this.bytes = bArr;
    }

    @Override // app.syleren.Asn1Object
    public final int hashCode() {
        return ImmutableUtils.hashBytes(this.bytes);
    }

    @Override // app.syleren.Asn1Object
    public final boolean isEqualTo(Asn1Object asn1Object) {
        return (asn1Object instanceof BytesValue) && Arrays.equals(this.bytes, ((BytesValue) asn1Object).bytes);
    }

    @Override // app.syleren.Asn1Object
    public final void encodeTo(CodedOutput codedOutput, boolean z) throws IOException {
        codedOutput.writeDataFrame(18, z, this.bytes);
    }

    @Override // app.syleren.Asn1Object
    public final boolean isConstructed() {
        return false;
    }

    @Override // app.syleren.Asn1Object
    public final int encodedLength(boolean z) {
        // The size is derived from bytes.length and the same flag z that encodeTo takes, so a
        // caller must pass the same flag to both.
        return CodedOutput.sizeWithOptionalByte(this.bytes.length, z);
    }

    @Override
    public final String toString() {
        // Strings.fromByteArray maps each byte to one char, so multi-byte UTF-8 text comes out as
        // several chars.
        return org.bouncycastle.util.Strings.fromByteArray(this.bytes);
    }
}
