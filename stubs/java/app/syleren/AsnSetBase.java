/*
 * Stand-in: BouncyCastle internal role (ASN1Set, the base of DLSet = ArrayEncoder) of ArrayEncoder, a
 * copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

import java.io.IOException;

public abstract class AsnSetBase extends Asn1Object {
    public final AsnEncodable[] elements;
    /** The elements in DER order when known (given sorted, or fewer than two), else null. */
    public final AsnEncodable[] sortedElements;

    public AsnSetBase() {
        this.elements = ElementList.EMPTY;
        this.sortedElements = this.elements;
    }

    public AsnSetBase(boolean isSorted, AsnEncodable[] elements) {
        this.elements = elements;
        this.sortedElements = (isSorted || elements.length < 2) ? elements : null;
    }

    public AsnSetBase(ElementList vector) {
        this(false, vector.toArray());
    }

    public AsnSetBase(AsnEncodable[] elements, AsnEncodable[] sortedElements) {
        this.elements = elements;
        this.sortedElements = sortedElements;
    }

    /** Writes the set, with or without its tag. */
    public abstract void encode(CodedOutput output, boolean withTag) throws IOException;

    @Override
    public final void encodeTo(CodedOutput out, boolean withTag) throws IOException {
        encode(out, withTag);
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    /** Same size and equal elements in the same order. */
    @Override
    public final boolean isEqualTo(Asn1Object other) {
        if (!(other instanceof AsnSetBase)) {
            return false;
        }
        AsnSetBase that = (AsnSetBase) other;
        if (that.elements.length != this.elements.length) {
            return false;
        }
        // Compares in the order held, unlike BouncyCastle's ASN1Set, which compares the DER-sorted
        // forms of both sets, so sets differing only in element order are unequal here but equal
        // there.
        for (int i = 0; i < this.elements.length; i++) {
            Asn1Object a = this.elements[i].toAsn1Object();
            Asn1Object b = that.elements[i].toAsn1Object();
            if (a != b && !a.isEqualTo(b)) {
                return false;
            }
        }
        return true;
    }

    /** Independent of the elements' order, as a set's is. */
    @Override
    public final int hashCode() {
        int i = this.elements.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc += this.elements[i].toAsn1Object().hashCode();
        }
        return hc;
    }
}
