/*
 * Holds the elements of a SEQUENCE and works on them: lookup by index, reading them back as a
 * joined bit string, octet string or set, encoding, and structural equality and hashing. Encoding
 * writes the tag, then the summed encoded lengths of the elements, then the elements themselves.
 * encodedLength sums the same figure, so the two must stay in step. The array is kept as it was
 * given and read by every method.
 */
package app.syleren;

import java.io.IOException;
import java.util.Arrays;

/**
 * An ASN.1 SEQUENCE (tag 0x30) as a list of elements, in the order they were added or read.
 */
public abstract class AsnSequenceReader extends Asn1Object {
    public final AsnEncodable[] elements;

    public AsnSequenceReader(AsnEncodable[] elements) {
        // Not copied here; the AsnSequence constructor that takes an array clones it first.
        this.elements = elements;
    }

    /** Takes a sequence as it is, one wrapped in an ASN.1 value, or one in its encoded bytes. */
    public static AsnSequenceReader getInstance(Object obj) {
        if (obj == null || obj instanceof AsnSequenceReader) {
            return (AsnSequenceReader) obj;
        }
        if (obj instanceof AsnEncodable) {
            // An ASN.1 value whose object form is not a sequence falls through to the exception.
            Asn1Object primitive = ((AsnEncodable) obj).toAsn1Object();
            if (primitive instanceof AsnSequenceReader) {
                return (AsnSequenceReader) primitive;
            }
        } else if (obj instanceof byte[]) {
            // The bytes are parsed, then checked again by the same rules, so encoded values that
            // aren't sequences throw too.
            return getInstance(Asn1Object.fromBytes((byte[]) obj));
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public final int size() {
        return elements.length;
    }

    /** The elements in order, as ASN.1 sequences hand them out. */
    public final java.util.Enumeration getObjects() {
        return java.util.Collections.enumeration(java.util.Arrays.asList(elements));
    }

    public final AsnEncodable getObjectAt(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException.
        return elements[index];
    }

    /**
     * The bit string whose parts are this sequence's elements (a constructed BIT STRING read under an
     * implicit tag): their bits joined in order, the unused bits those of the last part.
     */
    public final AsnBitString toBitString() {
        java.io.ByteArrayOutputStream joined = new java.io.ByteArrayOutputStream();
        int padBits = 0;
        for (AsnEncodable element : elements) {
            // Every element must be a bit string, or the cast throws ClassCastException.
            AsnBitString part = (AsnBitString) element.toAsn1Object();
            joined.write(part.data, 0, part.data.length);
            // Only the last part's pad count survives: parts (pad 0, {0xFF}) and (pad 4, {0xF0})
            // give pad 4 and {0xFF, 0xF0}.
            padBits = part.padBits;
        }
        // An empty sequence gives pad 0 and no bytes.
        return new AsnBitString(padBits, joined.toByteArray());
    }

    /** The octet string whose parts are this sequence's elements, their bytes joined in order. */
    public final ChunkedBytes toOctetString() {
        ValueBase2[] parts = new ValueBase2[elements.length];
        for (int i = 0; i < elements.length; i++) {
            // Every element must be a ValueBase2, or the cast throws.
            parts[i] = (ValueBase2) elements[i].toAsn1Object();
        }
        // Keeps both the joined bytes and the separate parts.
        return new ChunkedBytes(ChunkedBytes.concat(parts), parts);
    }

    /** The same elements as an unsorted set (a constructed SET read under an implicit tag). */
    public final AsnSetBase toSet() {
        // The elements array itself is passed on, not a copy.
        return new ArrayEncoder(elements);
    }

    private int contentLength() {
        int length = 0;
        for (AsnEncodable element : elements) {
            // Each element's length is taken with isExplicit true, which matches how
            // writeHeaderList writes the elements in full.
            length += element.toAsn1Object().encodedLength(true);
        }
        return length;
    }

    @Override
    public void encodeTo(CodedOutput out, boolean tagged) throws IOException {
        out.writeOptionalPrefix(0x30, tagged);
        // This length has to equal what writeHeaderList then writes, which is why both come from
        // the elements' own encodings.
        out.writeVarint(contentLength());
        out.writeHeaderList(elements);
    }

    @Override
    public int encodedLength(boolean isExplicit) {
        return CodedOutput.sizeWithOptionalByte(contentLength(), isExplicit);
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public final boolean isEqualTo(Asn1Object other) {
        // Sequences of different sizes are unequal without any element being compared.
        if (!(other instanceof AsnSequenceReader) || ((AsnSequenceReader) other).size() != size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            // Elements are compared pairwise in order, so the same elements in another order are
            // unequal.
            if (!elements[i].toAsn1Object().matches(((AsnSequenceReader) other).elements[i].toAsn1Object())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the count, then mixes in each element's hash in order, so the order of
        // elements changes the hash just as it changes equality.
        int hash = elements.length;
        for (AsnEncodable element : elements) {
            hash = hash * 257 ^ element.toAsn1Object().hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
