/*
 * Wraps a non-null byte array as an Asn1Object. encodeTo writes the array as one data frame with
 * the number 25, encodedLength sizes it from the array length, and isEqualTo compares contents
 * rather than identity. When the class first loads, its static block creates a TypeVisitor for it
 * with 25 and 7.
 */
package app.syleren;

import java.io.IOException;
import java.util.Arrays;

import guard.StringLookup;

public final class ByteArrayValue extends Asn1Object {
    /**
     * Stored as passed, not copied, so later writes to the caller's array change this value, its
     * encoding and its hash.
     */
    public final byte[] bytes;

    static {
        new TypeVisitor(ByteArrayValue.class, 25, 7);
    }

    public ByteArrayValue(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException(StringLookup.get(1762));
        }
        this.bytes = bytes;
    }

    @Override
    public final void encodeTo(CodedOutput output, boolean tagged) throws IOException {
        output.writeDataFrame(25, tagged, this.bytes);
    }

    @Override
    public final int encodedLength(boolean tagged) {
        return CodedOutput.sizeWithOptionalByte(this.bytes.length, tagged);
    }

    @Override
    public final boolean isEqualTo(Asn1Object other) {
        if (other instanceof ByteArrayValue) {
            return Arrays.equals(this.bytes, ((ByteArrayValue) other).bytes);
        }
        return false;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hash(this.bytes);
    }
}
