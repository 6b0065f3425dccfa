/*
 * Stand-in: BouncyCastle internal role (DEROctetString: X9ECPoint's encoding, read as value) of
 * SessionKeyHolder (BC's X9ECPoint), a copy of the library that nothing in the app builds or calls;
 * here so that that class compiles.
 */
package app.syleren;

public final class Payload extends OctetValue {
    /** The octets (ValueBase2.data). */
    public final byte[] value;

    public Payload(byte[] contents) {
        super(contents);
        this.value = this.data;
    }
}
