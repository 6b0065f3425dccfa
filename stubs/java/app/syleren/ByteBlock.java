// Stand-in: protobuf-lite ByteString role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public final class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);
    private final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
