/*
 * Wraps the encoded bytes of one signing certificate; getBytes returns the very array given to the
 * constructor, so changes to it show through.
 */
package app.syleren;

/**
 * A signing certificate from its encoded bytes, as a package's signature gives them.
 */
public final class ByteSignatureCert extends SignatureCert {
    public final byte[] bytes;

    public ByteSignatureCert(byte[] bytes) {
        Checks.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
