/*
 * Writes ASN.1 elements to an output stream and converts each one to its constructed form before
 * encoding it. The single-object, array and encodable-list writes all end in the same encodeTo
 * call with the same flag, so they produce the same bytes for the same elements.
 */
package app.syleren;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The definite-length output: each object is written in its toConstructed form, as Visitor writes
 * the toPrimitive form.
 */
public class StreamWriter extends CodedOutput {

    public StreamWriter(OutputStream out) {
        super(out);
    }

    @Override
    public void writeHeader(Asn1Object element) throws IOException {
        // The same true flag goes to encodeTo here and in both loops, so single and batched writes
        // cannot differ.
        element.toConstructed().encodeTo(this, true);
    }

    @Override
    public void writeAllHeaders(Asn1Object[] elements) throws IOException {
        for (Asn1Object element : elements) {
            element.toConstructed().encodeTo(this, true);
        }
    }

    @Override
    public void writeHeaderList(AsnEncodable[] elements) throws IOException {
        // Each encodable item is first turned into its ASN.1 object, then written exactly as
        // writeAllHeaders writes objects.
        for (AsnEncodable element : elements) {
            element.toAsn1Object().toConstructed().encodeTo(this, true);
        }
    }

    /**
     * Returns itself rather than a new writer, so nested output lands in the same stream and also
     * uses the constructed form.
     */
    @Override
    public StreamWriter newSink() {
        return this;
    }
}
