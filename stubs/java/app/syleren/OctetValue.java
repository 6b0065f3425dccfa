/*
 * Stand-in: BouncyCastle internal role (DEROctetString, as ByteArrayValue4) of KeyAgreementTask (BC's
 * X9Curve: X9FieldElement's octets), a copy of the library that nothing in the app builds or calls;
 * here so that that class compiles.
 */
package app.syleren;

import java.io.IOException;

public class OctetValue extends ValueBase2 {
    public OctetValue(byte[] contents) {
        super(contents);
    }

    @Override
    public final void writeTo(CodedOutput output, boolean withTag) throws IOException {
        // OCTET STRING, tag 4
        output.writeDataFrame(4, withTag, this.data);
    }

    @Override
    public final boolean isContainer() {
        return false;
    }

    @Override
    public final int encodedSize(boolean withTag) {
        return CodedOutput.sizeWithOptionalByte(this.data.length, withTag);
    }
}
