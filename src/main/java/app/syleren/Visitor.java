/*
 * Output sink that writes ASN.1 elements in order, converting each one to its primitive form and
 * encoding it into this same sink; newRawSink returns this instance, so raw writes share the same
 * output.
 */
package app.syleren;

import java.io.IOException;

public class Visitor extends CodedOutput {

    public Visitor(Object obj) {
        super(obj);
    }

    @Override
    public void writeHeader(Asn1Object element) throws IOException {
        element.toPrimitive().encodeTo(this, true);
    }

    @Override
    public void writeAllHeaders(Asn1Object[] elements) throws IOException {
        // An empty array writes nothing.
        for (Asn1Object element : elements) {
            element.toPrimitive().encodeTo(this, true);
        }
    }

    @Override
    public final Visitor newRawSink() {
        return this;
    }

    @Override
    public void writeHeaderList(AsnEncodable[] fields) throws IOException {
        for (AsnEncodable field : fields) {
            // Each field is first turned into an Asn1Object, then encoded exactly as
            // writeAllHeaders encodes its elements.
            field.toAsn1Object().toPrimitive().encodeTo(this, true);
        }
    }
}
