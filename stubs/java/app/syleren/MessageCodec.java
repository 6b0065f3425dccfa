// Stand-in: protobuf-lite Schema role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public interface MessageCodec {
    void readInto(LiteMessageBase message, byte[] data, int position, int limit, DecodeContext context)
            throws java.io.IOException;

    void seal(LiteMessageBase message);

    void mergeFrom(LiteMessageBase message, LiteMessageBase other);
}
