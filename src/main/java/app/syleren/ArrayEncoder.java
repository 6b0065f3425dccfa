/*
 * Encodes a collection of ASN.1 elements: an optional prefix value 49, then the varint total
 * length of the elements' encodings, then each element through the output's raw sink. The content
 * length is cached in cachedLength, filled either by getEncodedLength or by the first small
 * encode, and encodedLength reuses it to size the whole encoding.
 */
package app.syleren;

import java.io.IOException;

public final class ArrayEncoder extends AsnSetBase {
    /**
     * Sum of the elements' constructed encoded lengths; negative while not yet computed.
     */
    public int cachedLength;

    public ArrayEncoder(AsnEncodable[] elements) {
        super(false, elements);
        // -1 marks the length as unknown, so getEncodedLength or encode computes it on first use.
        this.cachedLength = -1;
    }

    @Override
    public final void encode(CodedOutput output, boolean prefix) throws IOException {
        output.writeOptionalPrefix(49, prefix);
        Visitor visitor = output.newRawSink();
        AsnEncodable[] elements = this.elements;
        int count = elements.length;
        // A known length, or more than 16 elements, skips the temporary array: the length comes
        // from getEncodedLength and each element is converted again while writing.
        if (this.cachedLength >= 0 || count > 16) {
            output.writeVarint(this.getEncodedLength());

            for (int i = 0; i < count; ++i) {
                visitor.writeHeader(elements[i].toAsn1Object());
            }
        } else {
            // Small sets convert each element once and keep the results to both sum and write
            // them; with element lengths 3, 4 and 5, cachedLength becomes 12 and 12 is written
            // before the three entries.
            Asn1Object[] encoded = new Asn1Object[count];
            int totalLen = 0;

            for (int i = 0; i < count; ++i) {
                Asn1Object entry = elements[i].toAsn1Object().toConstructed();
                encoded[i] = entry;
                totalLen += entry.encodedLength(true);
            }

            // Once stored, later encode calls take the first branch and getEncodedLength returns
            // this sum directly.
            this.cachedLength = totalLen;
            output.writeVarint(totalLen);

            for (int i = 0; i < count; ++i) {
                visitor.writeHeader(encoded[i]);
            }
        }
    }

    @Override
    public final int encodedLength(boolean prefix) {
        // Passes the content length and the prefix flag to sizeWithOptionalByte to get the full
        // encoded size.
        return CodedOutput.sizeWithOptionalByte(this.getEncodedLength(), prefix);
    }

    @Override
    public final Asn1Object toConstructed() {
        return this;
    }

    public final int getEncodedLength() {
        // Computed once; later calls return the stored sum without touching the elements.
        if (this.cachedLength < 0) {
            int length = 0;
            for (AsnEncodable element : this.elements) {
                length += element.toAsn1Object().toConstructed().encodedLength(true);
            }

            this.cachedLength = length;
        }

        return this.cachedLength;
    }

    public ArrayEncoder() {
    }

    public ArrayEncoder(ElementList vector) {
        super(vector);
    }

    public ArrayEncoder(AsnEncodable[] elements, AsnEncodable[] moreElements) {
        super(elements, moreElements);
    }
}
