// Stand-in: protobuf-lite message builder (LiteMessage's) role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public final class LiteMessageBuilder {
    public LiteMessageBuilder(BuilderMarker marker) {
    }
}
