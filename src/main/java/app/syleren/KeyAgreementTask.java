/*
 * Encodes an elliptic-curve public point as an ASN.1 sequence. For either of two recognised curve
 * ids, it writes the x and y coordinates as octet strings of unsigned big-endian bytes. It then
 * appends rawExtension as a bit string when one is set.
 */
package app.syleren;

public final class KeyAgreementTask extends ByteSerializable implements AlgorithmIds {
    public byte[] rawExtension;
    public Binding2 settings;
    public PublicPoint keyPair;

    @Override
    public final Asn1Object toAsn1Object() {
        ElementList elements = new ElementList(3);
        // When settings matches neither curve id, no coordinates are added and the sequence holds
        // at most the extension.
        if (this.settings.matches(AlgorithmIds.CURVE_ID)) {
            FieldElement xCoordinate = this.keyPair.x;
            // (bitLength + 7) / 8 rounds up to whole bytes, e.g. a 256-bit coordinate gives 32
            // bytes and a 255-bit one also gives 32.
            byte[] xBytes = DispatcherKey.toUnsignedBytes((xCoordinate.bitLength() + 7) / 8, xCoordinate.toBigInteger());
            elements.add(new OctetValue(xBytes));
            FieldElement yCoordinate = this.keyPair.y;
            byte[] yBytes = DispatcherKey.toUnsignedBytes((yCoordinate.bitLength() + 7) / 8, yCoordinate.toBigInteger());
            elements.add(new OctetValue(yBytes));
        } else if (this.settings.matches(AlgorithmIds.ALT_CURVE_ID)) {
            FieldElement altXCoordinate = this.keyPair.x;
            byte[] altXBytes = DispatcherKey.toUnsignedBytes((altXCoordinate.bitLength() + 7) / 8, altXCoordinate.toBigInteger());
            elements.add(new OctetValue(altXBytes));
            FieldElement altYCoordinate = this.keyPair.y;
            byte[] altYBytes = DispatcherKey.toUnsignedBytes((altYCoordinate.bitLength() + 7) / 8, altYCoordinate.toBigInteger());
            elements.add(new OctetValue(altYBytes));
        }
        byte[] extension = this.rawExtension;
        if (extension != null) {
            elements.add(new AsnBitString(0, extension));
        }
        return new AsnSequence(elements, 0);
    }
}
