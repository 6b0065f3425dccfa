/*
 * Stores an INTEGER as the big-endian two's-complement bytes that BigInteger produces. It encodes
 * them unchanged under tag 2, and compares and hashes by those bytes.
 */
package app.syleren;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * An ASN.1 INTEGER (tag 2), kept as its two's-complement content bytes.
 */
public final class AsnInteger extends Asn1Object {
    public final byte[] bytes;

    public AsnInteger(long value) {
        // toByteArray gives the minimal form with a sign bit; 255 becomes {0x00, 0xFF}, so the
        // value stays positive.
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    public AsnInteger(BigInteger value) {
        Checks.checkNotNullParameter(value, "value");
        this.bytes = value.toByteArray();
    }

    /** Content bytes as read; an empty content is not an integer. */
    public AsnInteger(byte[] bytes) {
        if (bytes.length == 0) {
            throw new IllegalArgumentException("malformed integer");
        }
        // Bytes read from input are kept as given, so a non-minimal encoding compares unequal to
        // the minimal one of the same value.
        this.bytes = bytes.clone();
    }

    public final BigInteger getValue() {
        // Rebuilt from the stored bytes on each call.
        return new BigInteger(bytes);
    }

    @Override
    public final void encodeTo(CodedOutput out, boolean tagged) throws IOException {
        out.writeDataFrame(2, tagged, bytes);
    }

    @Override
    public final int encodedLength(boolean isExplicit) {
        return CodedOutput.sizeWithOptionalByte(bytes.length, isExplicit);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean isEqualTo(Asn1Object other) {
        return other instanceof AsnInteger && Arrays.equals(bytes, ((AsnInteger) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return getValue().toString();
    }
}
