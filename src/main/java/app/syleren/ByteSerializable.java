/*
 * Gives objects that can produce an ASN.1 object value-based equality, hashing and two byte
 * encodings, each derived by calling toAsn1Object() on every use.
 */
package app.syleren;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ByteSerializable implements AsnEncodable {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AsnEncodable counts, not only subclasses of this class, so equality rests only on
        // whether the two ASN.1 objects match.
        return (obj instanceof AsnEncodable) && toAsn1Object().matches(((AsnEncodable) obj).toAsn1Object());
    }

    @Override
    public int hashCode() {
        // Hashes the same ASN.1 object that equals compares, so equal objects agree as long as
        // matches and that object's hashCode agree.
        return toAsn1Object().hashCode();
    }

    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Asn1Object value = toAsn1Object();
        value.encodeTo(new CodedOutput(byteArrayOutputStream), true);
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] toBytesStreaming() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Asn1Object value = toAsn1Object();
        // Writes through StreamWriter instead of CodedOutput.
        new StreamWriter(byteArrayOutputStream).writeHeader(value);
        return byteArrayOutputStream.toByteArray();
    }
}
