/*
 * Encodes a set of ASN.1-style elements with a length prefix, caching the summed encoded length of
 * its elements in cachedSize. encode writes identifier 49 according to the flag, then the length,
 * then each element's constructed form. computeSerializedSize and encodedLength reuse the cached
 * size.
 */
package app.syleren;

import java.io.IOException;

public final class RepeatedMessage extends AsnSetBase {
    /**
     * Sum of the elements' encoded lengths, treated as not yet computed while negative.
     */
    public int cachedSize;

    public RepeatedMessage(boolean z, AsnEncodable[] encodables) {
        super(z, encodables);
    }

    @Override
    public final void encode(CodedOutput codedOutput, boolean z) throws IOException {
        codedOutput.writeOptionalPrefix(49, z);
        StreamWriter streamWriter = codedOutput.newSink();
        AsnEncodable[] encodables = this.elements;
        int length = encodables.length;
        int i = this.cachedSize;
        int i2 = 0;
        // Small collections encode each element once and reuse the encodings
        if (i < 0 && length <= 16) {
            Asn1Object[] primitives = new Asn1Object[length];
            int i4 = 0;
            for (int i5 = 0; i5 < length; i5++) {
                Asn1Object primitive = encodables[i5].toAsn1Object().toConstructed();
                primitives[i5] = primitive;
                i4 += primitive.encodedLength(true);
            }
            this.cachedSize = i4;
            codedOutput.writeVarint(i4);
            for (; i2 < length; i2++) {
                primitives[i2].encodeTo(streamWriter, true);
            }
        } else {
            // Otherwise the size comes from the cache or from a separate pass, and each element is
            // converted again while writing.
            codedOutput.writeVarint(computeSerializedSize());
            for (; i2 < length; i2++) {
                encodables[i2].toAsn1Object().toConstructed().encodeTo(streamWriter, true);
            }
        }
    }

    public final int computeSerializedSize() {
        int i = this.cachedSize;
        if (i >= 0) {
            return i;
        }
        int iComputeSize = 0;
        for (AsnEncodable encodable : this.elements) {
            iComputeSize += encodable.toAsn1Object().toConstructed().encodedLength(true);
        }
        this.cachedSize = iComputeSize;
        return iComputeSize;
    }

    @Override
    public final int encodedLength(boolean z) {
        return CodedOutput.sizeWithOptionalByte(computeSerializedSize(), z);
    }

    @Override
    public final Asn1Object toConstructed() {
        // Returns itself once sortedElements is set; before that, the base class decides.
        return this.sortedElements != null ? this : super.toConstructed();
    }

    @Override
    public final Asn1Object toPrimitive() {
        return this;
    }
}
