/*
 * Holds a byte array as a primitive, non-constructed ASN.1-style value: equality and hash both
 * follow the array's contents, encoding passes the bytes to CodedOutput with the number 20, and
 * toString turns the bytes into a string through Bouncy Castle.
 */
package app.syleren;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue2 extends Asn1Object {
    public final byte[] data;

    public ByteArrayValue2(byte[] data) {
        this.data = data;
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hash(this.data);
    }

    @Override
    public final boolean isEqualTo(Asn1Object other) {
        if (!(other instanceof ByteArrayValue2)) {
            return false;
        }
        // Arrays.equals compares the lengths and then each byte, so two distinct arrays with the
        // same content count as equal, which matches the content-based hash.
        boolean arraysEqual = Arrays.equals(this.data, ((ByteArrayValue2)other).data);
        return arraysEqual;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encodeTo(CodedOutput output, boolean useDeterministicOrdering) throws IOException {
        output.writeDataFrame(20, useDeterministicOrdering, this.data);
    }

    @Override
    public final int encodedLength(boolean useDeterministicOrdering) {
        return CodedOutput.sizeWithOptionalByte(this.data.length, useDeterministicOrdering);
    }

    @Override
    public final String toString() {
        byte[] data = this.data;
        return org.bouncycastle.util.Strings.fromByteArray(data);
    }
}
