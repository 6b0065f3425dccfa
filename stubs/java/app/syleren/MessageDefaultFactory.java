// Stand-in: protobuf-lite merged message builder (kind selects the message) role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public final class MessageDefaultFactory {
    public final int kind;

    public MessageDefaultFactory(int kind, Object marker) {
        this.kind = kind;
    }
}
