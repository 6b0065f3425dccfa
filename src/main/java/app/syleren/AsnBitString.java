/*
 * Models a BIT STRING as a count of pad bits plus a private copy of its bytes. The constructor
 * clones the input and getBytes clones the output, so no caller shares the array. fromContents
 * reads the content form, whose first byte is the pad count. contents() builds that form again for
 * encoding, and encodedLength counts the same bytes.
 */
package app.syleren;

import java.io.IOException;
import java.util.Arrays;

/**
 * An ASN.1 BIT STRING (tag 3): the count of unused bits in the last byte, then the bytes.
 */
public final class AsnBitString extends Asn1Object {
    public final int padBits;
    public final byte[] data;

    public AsnBitString(int padBits, byte[] data) {
        // A count of 8 or more would mean a whole unused byte, which the encoding doesn't allow.
        if (padBits < 0 || padBits > 7) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        this.padBits = padBits;
        this.data = data.clone();
    }

    /** A bit string as it is, or one in its encoded bytes; anything else is refused. */
    public static AsnBitString fromObject(Object obj) {
        if (obj == null || obj instanceof AsnBitString) {
            return (AsnBitString) obj;
        }
        if (obj instanceof byte[]) {
            return (AsnBitString) Asn1Object.fromBytes((byte[]) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /** A bit string from its content bytes as read: the count of unused bits, then the bits. */
    public static AsnBitString fromContents(byte[] contents) {
        if (contents.length < 1) {
            throw new IllegalArgumentException("truncated BIT STRING detected");
        }
        // The mask reads the first byte as unsigned, so 0xFF becomes 255 and the constructor
        // refuses it; contents {0x03, 0xA8} give padBits 3 and data {0xA8}.
        return new AsnBitString(contents[0] & 0xFF, java.util.Arrays.copyOfRange(contents, 1, contents.length));
    }

    public final byte[] getBytes() {
        return data.clone();
    }

    private byte[] contents() {
        // One byte longer than data, to hold the pad count in front.
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) padBits;
        System.arraycopy(data, 0, contents, 1, data.length);
        return contents;
    }

    @Override
    public final void encodeTo(CodedOutput out, boolean tagged) throws IOException {
        out.writeDataFrame(3, tagged, contents());
    }

    @Override
    public final int encodedLength(boolean isExplicit) {
        // The content length is the data plus the one pad-count byte, which matches contents().
        return CodedOutput.sizeWithOptionalByte(data.length + 1, isExplicit);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean isEqualTo(Asn1Object other) {
        // Equal only when both the pad count and every byte match.
        return other instanceof AsnBitString && padBits == ((AsnBitString) other).padBits
                && Arrays.equals(data, ((AsnBitString) other).data);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that isEqualTo compares.
        return 31 * Arrays.hashCode(data) + padBits;
    }
}
