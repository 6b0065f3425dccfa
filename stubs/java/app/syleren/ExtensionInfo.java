// Stand-in: protobuf-lite ExtensionDescriptor role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public final class ExtensionInfo {
    public final int number;
    public final ValueKind type;

    public ExtensionInfo(int number, ValueKind type) {
        this.number = number;
        this.type = type;
    }
}
