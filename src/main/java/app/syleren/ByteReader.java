/*
 * Decodes a tree of ASN.1 objects from DER bytes. Each readObject call reads a tag, a length and
 * that many content bytes, then maps the tag to an object type. A SEQUENCE is decoded by a nested
 * reader over its content bytes, so nesting is handled recursively until each inner reader runs
 * dry.
 */
package app.syleren;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads DER-encoded ASN.1 objects from a byte array, one per readObject call. Only definite
 * lengths and the types the app's key structures use are understood.
 */
public final class ByteReader extends ByteArrayInputStream {

    public ByteReader(byte[] bytes) {
        super(bytes);
    }

    /** Returns the next object, or null at the end of the input. */
    public final Asn1Object readObject() throws IOException {
        int tag = read();
        if (tag < 0) {
            return null;
        }
        // The low five bits hold the tag number; all ones would mean the number continues in later
        // bytes.
        int tagNumber = tag & 0x1f;
        if (tagNumber == 0x1f) {
            throw new IOException("high tag numbers are not supported: " + tag);
        }
        int length = readLength();
        // A declared length beyond the remaining bytes is rejected before any array of that size
        // is allocated.
        if (length > available()) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + available());
        }
        byte[] contents = new byte[length];
        if (read(contents, 0, length) != length) {
            throw new IOException("EOF encountered in middle of object");
        }
        // The switch looks at the whole tag byte, so the class and constructed bits count. 0x30 is
        // a constructed SEQUENCE, while the same number with another class bit set falls to the
        // default and throws.
        switch (tag) {
            case 0x01:
                if (length != 1) {
                    throw new IOException("BOOLEAN value should have 1 byte in it");
                }
                return new BooleanValue(contents[0]);
            case 0x02:
                return new AsnInteger(contents);
            case 0x03: {
                if (length < 1) {
                    throw new IOException("truncated BIT STRING detected");
                }
                // The first content byte gives the number of unused bits in the last byte; the
                // rest is the bit data.
                byte[] data = new byte[length - 1];
                System.arraycopy(contents, 1, data, 0, data.length);
                return new AsnBitString(contents[0], data);
            }
            case 0x06:
                return new Binding2(contents);
            case 0x30: {
                ByteReader inner = new ByteReader(contents);
                List<AsnEncodable> elements = new ArrayList<>();
                Asn1Object element;
                while ((element = inner.readObject()) != null) {
                    elements.add(element);
                }
                return new AsnSequence(elements.toArray(new AsnEncodable[0]));
            }
            default:
                throw new IOException("unknown tag " + tag + " encountered");
        }
    }

    // Short form below 0x80; long form 0x80 | count followed by count big-endian bytes.
    private int readLength() throws IOException {
        int first = read();
        if (first < 0) {
            throw new IOException("EOF found when length expected");
        }
        if (first == 0x80) {
            throw new IOException("indefinite-length encoding not supported");
        }
        if (first < 0x80) {
            return first;
        }
        // Example: bytes 0x82 0x01 0x00 give count 2 and length 256. Four bytes with the top bit
        // set would overflow into a negative int, which the check below rejects.
        int count = first & 0x7f;
        if (count > 4) {
            throw new IOException("DER length more than 4 bytes: " + count);
        }
        int length = 0;
        for (int i = 0; i < count; i++) {
            int next = read();
            if (next < 0) {
                throw new IOException("EOF found reading length");
            }
            length = (length << 8) | next;
        }
        if (length < 0) {
            throw new IOException("corrupted stream - negative length found");
        }
        return length;
    }
}
