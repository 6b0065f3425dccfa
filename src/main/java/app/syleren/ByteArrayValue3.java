/*
 * An immutable ASN.1 primitive that wraps a byte array and encodes it as a data frame with tag 22.
 * Equality and hashCode both go by the array's contents, so they stay consistent.
 */
package app.syleren;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue3 extends Asn1Object {
    public final byte[] bytes;

    @Override
    public final int encodedLength(boolean z) {
        // Passes the flag on to the size helper, matching the flag that encodeTo passes to
        // writeDataFrame.
        return CodedOutput.sizeWithOptionalByte(this.bytes.length, z);
    }

    public ByteArrayValue3(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final void encodeTo(CodedOutput codedOutput, boolean z) throws IOException {
        codedOutput.writeDataFrame(22, z, this.bytes);
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hashBytes(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean isEqualTo(Asn1Object asn1Object) {
        boolean z = false;
        if (!(asn1Object instanceof ByteArrayValue3)) {
            return false;
        }
        if (Arrays.equals(this.bytes, ((ByteArrayValue3) asn1Object).bytes)) {
            z = true;
        }
        return z;
    }

    @Override
    public final String toString() {
        // BouncyCastle's Strings.fromByteArray maps each byte to one char.
        return org.bouncycastle.util.Strings.fromByteArray(this.bytes);
    }
}
