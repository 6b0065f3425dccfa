/*
 * A concrete sequence with two ways in: from the array an ElementList gives, or from a copy of a
 * given array.
 */
package app.syleren;

/**
 * A SEQUENCE built from the elements collected in an ElementList, or read by ByteReader.
 */
public final class AsnSequence extends AsnSequenceReader {
    /** Every caller passes 0 as the second argument; it selects nothing here. */
    public AsnSequence(ElementList elements, int unused) {
        super(elements.toArray());
    }

    public AsnSequence(AsnEncodable[] elements) {
        // Cloned, so later changes to the caller's array don't reach the sequence.
        super(elements.clone());
    }
}
